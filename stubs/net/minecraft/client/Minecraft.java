// Stand-in for the game client: starts the mod as Fabric Loader does, then takes commands on standard input.
package net.minecraft.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.level.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Minecraft {
    public Screen screen;

    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this);
    }

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Minecraft.class
                .getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        Minecraft mc = new Minecraft();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] command = in.nextLine().split(" ", 2);
            String arg = command.length > 1 ? command[1] : "";
            switch (command[0]) {
                case "look" -> look(Arrays.stream(arg.split(" ")).mapToDouble(Double::parseDouble).toArray());
                case "menu" -> mc.setScreenAndShow(
                        ((ModMenuApi) create(entrypoints, "modmenu")).getModConfigScreenFactory().create(null));
                case "click" -> mc.screen.widgets.get(Integer.parseInt(arg)).press();
                case "type" -> mc.screen.widgets.forEach(w -> { if (w instanceof EditBox box) box.setValue(arg); });
            }
            if (mc.screen != null) {
                GuiGraphicsExtractor ctx = new GuiGraphicsExtractor();
                mc.screen.extractBackground(ctx, 0, 0, 0);
                mc.screen.extractRenderState(ctx, 0, 0, 0);
            }
        }
    }

    private static Object create(JsonObject entrypoints, String name) throws Exception {
        // Creates only the first class listed under each name, whereas Fabric Loader creates every
        // listed entrypoint.
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }

    private static void look(double[] v) {
        BlockOutlineRenderState state = new BlockOutlineRenderState(
                new BlockPos((int) v[0], (int) v[1], (int) v[2]), new VoxelShape(0, 0, 0, 1, 1, 1));
        LevelRenderState level = new LevelRenderState();
        level.cameraRenderState.pos = new Vec3(v[3], v[4], v[5]);
        LevelRenderContext ctx = new LevelRenderContext(new Object(), new SubmitNodeCollector(), level);
        LevelRenderEvents.BEFORE_BLOCK_OUTLINE.forEach(listener -> {
            if (listener.test(ctx, state)) System.out.println("vanilla outline");
        });
    }
}
