/*
 * Declares the tree view of a model object that implementers supply: upward navigation and typed
 * ancestor lookup, children per display schema, its relationships, meta class and context, paths
 * to an ancestor, writing in a SerializationMode, disposal and copying.
 */
package com.drarovan.ramona.core;

import com.drarovan.base.serial.DataWriter;
import com.drarovan.ramona.serial.SerializationMode;

import java.io.IOException;
import java.util.List;

import unnamed.ObjectDataAccess;

/**
 * A node of the model tree: a model object seen through its parent, children, relationships and
 * meta class.
 */
public interface Node {

   ModelObject getSelf();

   ModelObject getParent();

   ModelObject getRoot();

   Object getAncestorOfType(Class type);

   Object findParentOfType(Class type);

   Context getContext();

   ObjectDataAccess getMetaClass();

   /** The meta class that describes this node. */
   default ObjectDataAccess getDescriptor() {
      // This always gives the same answer as getMetaClass because it only delegates, so overriding
      // getMetaClass changes both.
      return getMetaClass();
   }

   int getRefCount();

   String getDisplayPath();

   Link getRelationshipEntry();

   void attach(unnamed.AbstractRelationship relationship, ModelObject parent);

   List getChildren(String displaySchema);

   List listRelationships();

   com.drarovan.ramona.path.ObjectPath getPathTo(Node ancestor);

   void writeTo(DataWriter out, SerializationMode mode) throws IOException;

   void dispose2();

   boolean isDisposed();

   Node copyObject();
}
