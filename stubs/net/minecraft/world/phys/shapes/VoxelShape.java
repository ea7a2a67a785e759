// Stand-in for Minecraft: one box.
package net.minecraft.world.phys.shapes;

public record VoxelShape(double x0, double y0, double z0, double x1, double y1, double z1) {
    public boolean isEmpty() { return x0 >= x1 || y0 >= y1 || z0 >= z1; }

    public VoxelShape move(double dx, double dy, double dz) {
        return new VoxelShape(x0 + dx, y0 + dy, z0 + dz, x1 + dx, y1 + dy, z1 + dz);
    }

    @Override
    public String toString() { return "from " + x0 + " " + y0 + " " + z0 + " to " + x1 + " " + y1 + " " + z1; }
}
