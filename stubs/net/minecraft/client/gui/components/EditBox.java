// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Component hint = Component.empty();
    private Consumer<String> responder = text -> {};

    /**
     * Keeps only the position; the game's box also stores size, font and narration.
     */
    public EditBox(Object font, int x, int y, int width, int height, Component narration) { this.x = x; this.y = y; }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setHint(Component hint) { this.hint = hint; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }

    public void setValue(String text) {
        value = text.substring(0, Math.min(text.length(), maxLength));
        responder.accept(value);
    }

    @Override public Component label() { return value.isEmpty() ? hint : Component.literal(value); }
}
