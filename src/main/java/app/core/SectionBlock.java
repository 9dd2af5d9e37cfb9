/*
 * Block of the SECTION item type that carries a fixed title.
 */
package app.core;

public class SectionBlock extends Block {
   public final String title;
   
   public SectionBlock(String title) {
      super(Block.ItemType.SECTION);
      this.title = title;
   }
}
