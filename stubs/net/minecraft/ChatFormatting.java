// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting { GREEN, RED, BOLD, DARK_GRAY }
