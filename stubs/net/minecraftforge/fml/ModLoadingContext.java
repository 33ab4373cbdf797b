// Stand-in for Forge 47.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public ForgeConfigSpec clientConfig;
    public Supplier<?> extensionPoint;

    public static ModLoadingContext get() { return INSTANCE; }
    /**
     * Ignores type, keeping only the latest spec.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { clientConfig = spec; }
    /**
     * The type is ignored too.
     */
    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> extension) { extensionPoint = extension; }
}
