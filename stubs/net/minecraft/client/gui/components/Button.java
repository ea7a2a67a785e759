// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private Component message;
    private Consumer<Button> onPress;

    /**
     * Returns the Button itself, not a separate Button.Builder as in the game.
     */
    public static Button builder(Component message, Consumer<Button> onPress) {
        Button button = new Button();
        button.message = message;
        button.onPress = onPress;
        return button;
    }

    public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; return this; }
    public Button build() { return this; }
    public void setMessage(Component message) { this.message = message; }
    @Override public Component label() { return message; }
    @Override public void press() { onPress.accept(this); }
}
