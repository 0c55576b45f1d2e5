/*
 * Orders NamedItem objects by name, ignoring case, so "Amp" and "amp" compare as 0.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Comparator;

import unnamed.NamedItem;

class NameComparator implements Comparator {
   final DeviceContainer owner;

   NameComparator(DeviceContainer deviceContainer2) {
      owner = deviceContainer2;
   }

   public int compareNames(NamedItem namedItem, NamedItem namedItem1) {
      return namedItem.getName().compareToIgnoreCase(namedItem1.getName());
   }

   @Override
   public int compare(Object obj1, Object obj2) {
      // Both arguments must be NamedItem, or the cast throws ClassCastException.
      return compareNames((NamedItem) obj1, (NamedItem) obj2);
   }

}
