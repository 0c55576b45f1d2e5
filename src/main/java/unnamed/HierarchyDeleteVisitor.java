/*
 * Checks each object the hierarchy walk offers, except the root, for pointers into the hierarchy
 * being deleted. acceptsObject rejects the root, and acceptsReference accepts only non-contained
 * relationships. Because the check sits in an assert statement, visit still loops over the links
 * with assertions disabled but reports nothing.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.HierarchyVisitor;
import com.drarovan.ramona.core.Link;
import com.drarovan.ramona.core.ModelObject;

// Asserts that no shared or weak pointer of a visited object still refers to the hierarchy that is
// about to be deleted, i.e. to its root or to an object below it.

class HierarchyDeleteVisitor implements HierarchyVisitor {

    HierarchyDeleteVisitor(Document document, ModelObject root) {
        owner = document;
        this.root = root;
    }

    public void checkNoDanglingReferences(ModelObject current) {
        // The root is skipped here too, not only through acceptsObject, so a direct call on the
        // root checks nothing.
        if (current != root) {
            for (Link link : (List<Link>) current.listRelationships()) {
                // Strong links are passed over, and so are untracked and detached ones; only
                // tracked, attached shared or weak pointers are checked.
                if (link.getNode().getStrength() == ReferenceStrength.STRONG) {
                    continue;
                }
                if (!link.getNode().isTracked()) {
                    continue;
                }
                if (link.getNode().isDetached()) {
                    continue;
                }
                // Casting null to String selects the getTargets overload that takes a String.
                for (ModelObject target : (List<ModelObject>) link.getTargets((String) null)) {
                    // The check fails when a target is the root or has the root as an ancestor.
                    // For a root R with a child C, a weak link from outside the hierarchy to C
                    // fails.
                    assert target != root && !target.hasAncestor(root) || Assert.report(
                            "Deleting an object hierarchy of type " + root.getMetaClass().getName() +
                                    " but there are still shared or weak pointers in the document to this object."
                                    + " The shared or weak pointers should be updated before deleting this object.");
                }
            }
        }
    }

    @Override
    public boolean acceptsObject(ModelObject obj) {
        return obj != root;
    }

    @Override
    public boolean acceptsReference(AbstractRelationship rel, ModelObject obj) {
        return !rel.isContained();
    }

    @Override
    public void visit(Object obj) {
        checkNoDanglingReferences((ModelObject) obj);
    }

    final Document owner;
    final ModelObject root;
}
