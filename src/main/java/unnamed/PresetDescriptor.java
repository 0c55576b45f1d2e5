/*
 * Builds preset descriptors: create runs init to set the name and the remaining details, then
 * seals the result and asserts that it has an id.
 */
package unnamed;

public class PresetDescriptor extends BaseDescriptor implements DescriptorEntry {

	public static PresetDescriptor create(final String name, final String author,
		final String category, final String comment, final String deviceType,
		final String fileExtension) {
		final PresetDescriptor result = new PresetDescriptor();
		result.init(name, author, category, comment, deviceType, fileExtension);
		// Sealing comes after init so that all fields are set before the descriptor is fixed; the
		// id check runs only when assertions are enabled.
		result.seal();
		assert Assert.check(result.getId() != null);
		return result;
	}

	protected PresetDescriptor() {
	}

	protected final void init(final String name, final String author, final String category,
		final String comment, final String deviceType, final String fileExtension) {
		super.setName(name);
		setDetails(author, category, comment, deviceType, fileExtension);
	}
}
