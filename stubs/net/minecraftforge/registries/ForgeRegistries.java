// Stand-in for Forge 47: the block and item registries, in registration order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Registry<T> implements Iterable<T> {
        private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

        public <V extends T> V register(String path, V value) {
            // Keys always get namespace minecraft; Forge's takes the loading mod's namespace.
            entries.put(new ResourceLocation("minecraft", path), value);
            return value;
        }

        public ResourceLocation getKey(T value) {
            for (Map.Entry<ResourceLocation, T> entry : entries.entrySet())
                if (entry.getValue() == value)
                    return entry.getKey();
            return null;
        }

        public T getValue(ResourceLocation key) { return entries.get(key); }
        public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
        @Override public Iterator<T> iterator() { return entries.values().iterator(); }
    }
}
