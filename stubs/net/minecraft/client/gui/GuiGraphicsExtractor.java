// Stand-in for Minecraft: each call prints one line.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void fill(int x0, int y0, int x1, int y1, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", x0, y0, x1, y1, color);
    }

    public void fillGradient(int x0, int y0, int x1, int y1, int top, int bottom) {
        System.out.printf("gradient %d %d %d %d #%08X #%08X%n", x0, y0, x1, y1, top, bottom);
    }

    public void text(Object font, Component text, int x, int y, int color) {
        System.out.printf("text %d %d #%08X %s%n", x, y, color, text.getString());
    }

    public void centeredText(Object font, Component text, int x, int y, int color) {
        System.out.printf("centered %d %d #%08X %s%n", x, y, color, text.getString());
    }
}
