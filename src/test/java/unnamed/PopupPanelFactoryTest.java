/*
 * Checks the scroll-up arrow made by the popup panel factory: its image, and that update shows it
 * while the source has no target. Once the source has a target, update hides the arrow and links
 * it to that target.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PopupPanelFactoryTest {
   @Test
   void theUpArrowIsWiredToTheSourcesTargetAndHiddenWhenItHasOne() {
      PopupSource source = new PopupSource();
      ArrowWidget arrow = (ArrowWidget)new PopupPanelFactory().createScrollArrowUp((PanelSource)source, new PanelContext());
      assertEquals("scroll_arrow_up.svg", arrow.getImagePath());
      arrow.update();
      assertTrue(arrow.isVisible());
      assertNull(arrow.getTarget());

      PopupTarget target = new PopupTarget();
      source.setTarget(target);
      arrow.update();
      assertFalse(arrow.isVisible());
      // The arrow holds a wrapper whose own target is the source's target.
      assertSame(target, arrow.getTarget().getTarget());
   }
}
