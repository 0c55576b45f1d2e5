/*
 * Mirrors edits to a document's model into its change notifier and keeps the document's
 * strong-reference bookkeeping in step. The model calls each aboutTo hook before a change is
 * applied. The attribute overloads differ only in which notify method they call, while the list
 * and one-to-one hooks also adjust strong references through addStrongRef and removeStrongRef.
 * Objects or items the document reports as foreign are ignored entirely, and detailed
 * notifications are held back while the document is loading, restoring or inside an open
 * transaction.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.ChangeListener;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectRef;

// Forwards model changes to the document's change notifier and marks the document as changed
class AttributeChangeListener2 implements ChangeListener {

    AttributeChangeListener2(Document document) {
        this.document = document;
    }

    @Override
    public void aboutToChangeAttributeValue(BoolValue attr, ModelObject object, boolean to) {
        // Every attribute overload uses this same gate. Untracked attributes and foreign objects
        // produce nothing, and otherwise notifyChanged always runs. The detailed notification is
        // sent only when the document is not loading, not restoring and has no open transaction.
        // For example, a tracked int set during loading marks the document changed but sends no
        // notifyIntChanged.
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                // These three flags are tested inside the tracked branch, so the document is still
                // marked changed even when the detailed event is held back.
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyBooleanChanged(attr, object, to);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(IntValue attr, ModelObject object, int to) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyIntChanged(attr, object, to);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(LongValue attr, ModelObject object, long to) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyLongChanged(attr, object, to);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(DoubleValue attr, ModelObject object, double to) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyDoubleChanged(attr, object, to);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(FloatValue attr, ModelObject object, float to) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyFloatChanged(attr, object, to);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(BoundedStringType attr, ModelObject object, String to) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyStringChanged(attr, object, to);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(AccessModeParameter attr, ModelObject object, ObjectRef to) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyObjectChanged(attr, object, to);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(ObjectValue2 attr, ModelObject object, AnyValue to) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyReferenceChanged(attr, object, to);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(UuidType attr, ModelObject object, UUID to) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyUuidChanged(attr, object, to);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(BytesValue attr, ModelObject object, byte[] bytes) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyBytesChanged(attr, object, bytes);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(IntArrayValue attr, ModelObject object, int[] data) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyIntArrayChanged(attr, object, data);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(FloatArrayValue attr, ModelObject object, float[] data) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyFloatArrayChanged(attr, object, data);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(DoubleArrayValue attr, ModelObject object, double[] data) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyDoubleArrayChanged(attr, object, data);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToChangeAttributeValue(StringArrayRelationship attr, ModelObject object, String[] data) {
        if (attr.isTracked()) {
            if (!document.isForeign(object)) {
                if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                    document.changeNotifier().notifyStringArrayChanged(attr, object, data);
                }

                document.notifyChanged();
            }
        }
    }

    @Override
    public void aboutToInsertItem(ListDescriptor descr, ModelObject obj, ModelObject item, int index) {
        // Strength is read before the foreign check but is only used after it; a strong list
        // counts each of its items as a strong reference.
        boolean strong = descr.getStrength() == ReferenceStrength.STRONG;
        // Foreign lists are skipped before any bookkeeping, so neither strongRefs nor the changed
        // mark is touched.
        if (document.isForeignItem(descr, obj)) {
            return;
        }
        if (descr.isTracked()) {
            if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                // repeated is computed before addStrongRef below, so it tells whether the item
                // already held a strong reference before this insertion. If addStrongRef ran
                // first, this check would see the item just recorded.
                boolean repeated = strong && document.strongRefs.contains(item);
                document.changeNotifier().notifyItemInserted(descr, obj, item, index, repeated);
            }

            document.notifyChanged();
        }

        // The strong reference is recorded for tracked and untracked lists alike, whatever the
        // loading, restoring or transaction state.
        if (strong) {
            document.addStrongRef(item);
        }
    }

    @Override
    public void aboutToRemoveItem(ListDescriptor descr, ModelObject obj, ModelObject item, int index, boolean breakLinks) {
        if (document.isForeignItem(descr, obj)) {
            return;
        }
        // The strong reference is dropped before any notification, for untracked lists as well,
        // and breakLinks is passed through to removeStrongRef unchanged.
        if (descr.getStrength() == ReferenceStrength.STRONG) {
            document.removeStrongRef(item, breakLinks);
        }

        if (descr.isTracked()) {
            if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                forwardRemove(descr, obj, item, index, breakLinks);
            }

            document.notifyChanged();
        }
    }

    // Note that forwardRemove is also used from aboutToRemoveAllItems.

    private void forwardRemove(ListDescriptor descr, ModelObject obj, ModelObject item, int index, boolean breakLinks) {
        document.changeNotifier().notifyItemRemoved(descr, obj, item, index, breakLinks);
    }

    @Override
    public void aboutToRemoveAllItems(ListDescriptor descr, ModelObject obj) {
        if (document.isForeignItem(descr, obj)) {
            return;
        }
        // Clearing a strong list breaks links both in removeStrongRef and in every forwarded
        // notification. For a weak list, nothing is dropped and breakLinks is false.
        boolean breakLinks = descr.getStrength() == ReferenceStrength.STRONG;
        // The transaction state is read once before the loop, and the same decision applies to
        // every item.
        boolean transactionOpen = document.transaction().isOpen();
        boolean notify = descr.isTracked();
        List items = descr.getItems(obj);
        // Items are visited from last to first, so each reported index is still the item's
        // position once the later items are gone. For [a, b, c] the notifier sees c at 2, then b
        // at 1, then a at 0.
        for (int i = items.size() - 1; i >= 0; --i) {
            ModelObject item = (ModelObject) items.get(i);

            if (breakLinks) {
                document.removeStrongRef(item, true);
            }

            if (!document.loading && !document.restoring && notify && !transactionOpen) {
                forwardRemove(descr, obj, item, i, breakLinks);
            }
        }

        // notifyChanged runs once per clear, after the loop, and also when the list was already
        // empty, as long as the list is tracked.
        if (notify) {
            document.notifyChanged();
        }
    }

    @Override
    public void signalFired(SignalRelationship rel, ModelObject object, Object params) {
    }

    @Override
    public void aboutToChangeOneToOneRelationship(ChainParameter param, ModelObject owner, ModelObject item, boolean breakLinks) {
        if (document.isForeignChain(param, owner)) {
            return;
        }
        // For a strong relationship, the current target loses its strong reference before the new
        // one is recorded; a null current target is skipped.
        boolean strong = param.getStrength() == ReferenceStrength.STRONG;
        if (strong) {
            ModelObject oldReference = param.getTarget(owner);
            if (oldReference != null) {
                document.removeStrongRef(oldReference, breakLinks);
            }
        }

        if (param.isTracked()) {
            if (!document.loading && !document.restoring && !document.transaction().isOpen()) {
                // A null item means the relationship is being cleared, so it is never counted as
                // repeated. As in aboutToInsertItem, this check comes before addStrongRef.
                boolean repeated = strong && item != null && document.strongRefs.contains(item);
                document.changeNotifier().notifyItemReplaced(param, owner, item, repeated, breakLinks);
            }

            document.notifyChanged();
        }

        // Only a non-null new target of a strong relationship gains a strong reference, whether
        // the relationship is tracked or not.
        if (strong && item != null) {
            document.addStrongRef(item);
        }
    }

    /**
     * Every hook consults this document's flags, strongRefs, transaction and notifier; it is set
     * once in the constructor.
     */
    final Document document;
}
