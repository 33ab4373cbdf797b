// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items.Item;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    final BlockState state = new BlockState(this);
    Item item;

    public Item m_5456_() { return item; }
    public BlockState m_49966_() { return state; }
}
