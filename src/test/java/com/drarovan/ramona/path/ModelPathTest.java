package com.drarovan.ramona.path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.path.scanner.ModelPathException;

import org.junit.jupiter.api.Test;

import unnamed.ChainParameter;
import unnamed.ListDescriptor;
import unnamed.ReferenceStrength;

class ModelPathTest {

   @Test
   void pathsNameEachStepAndListIndex() {
      final ChainParameter link = new ChainParameter("link", 3, null, null, ReferenceStrength.STRONG, "link", true, 0);
      final ListDescriptor items = new ListDescriptor("items", 4, null, null, ReferenceStrength.STRONG, "items", 0);
      assertEquals("", RootPath.instance().toPathString(false));
      assertEquals("link/items#2", new IndexedChildPath(new ChildPath(RootPath.instance(), link), items, 2).toPathString(false));
   }

   @Test
   void malformedPathsFailToParse() {
      assertThrows(ModelPathException.class, () -> ModelPath.parse("items#x"));
      assertThrows(ModelPathException.class, () -> ModelPath.parse("link//items#0"));
   }
}
