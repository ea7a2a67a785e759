// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public enum CompareOp { ALWAYS_PASS }
