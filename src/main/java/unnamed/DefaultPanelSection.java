/*
 * Panel section built through create, which runs initialize (section setup, then defaults) and
 * finishCreation in that order, then asserts the result is valid.
 */
package unnamed;

public class DefaultPanelSection extends PanelSection implements SectionContent {

    public static DefaultPanelSection create() {
        DefaultPanelSection section = new DefaultPanelSection();
        section.initialize();
        section.finishCreation();
        assert(Assert.check(section.isValid()));
        return section;
    }

    protected DefaultPanelSection() {
    }

    protected final void initialize() {
        super.initSection();
        applyDefaults();
    }
}
