// Stand-in for Minecraft; styles are dropped.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Component {
    private String text;

    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }
    public static Component empty() { return literal(""); }
    public Component append(Component other) { text += other.text; return this; }
    public Component withStyle(ChatFormatting... formats) { return this; }
    public String getString() { return text; }
}
