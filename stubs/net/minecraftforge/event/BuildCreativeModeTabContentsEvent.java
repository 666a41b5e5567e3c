// Stand-in
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Unlike Forge's, this event is an item list.
 */
public class BuildCreativeModeTabContentsEvent extends ArrayList<Item> {
    private final ResourceLocation tabKey;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }
    public ResourceLocation getTabKey() { return tabKey; }
    public void accept(Supplier<? extends Item> item) { add(item.get()); }
}
