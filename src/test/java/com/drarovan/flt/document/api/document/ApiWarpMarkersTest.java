/*
 * Adds two warp events through the API wrapper and checks that they reach the wrapped
 * WarpMarkerList, so both sides report a count of 2.
 */
package com.drarovan.flt.document.api.document;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.extension.api.project.timeline.WarpMarker;
import com.drarovan.extension.api.project.timeline.WarpMarkers;
import org.junit.jupiter.api.Test;
import unnamed.WarpMarkerList;

class ApiWarpMarkersTest {
   @Test
   void addsWarpMarkersAndReportsThemThroughItsList() {
      WarpMarkerList list = new WarpMarkerList();
      WarpMarkers markers = new ApiWarpMarkers(list);
      markers.addWarpEvent(0.0, 0.0);
      markers.addWarpEvent(4.0, 1.9);

      assertEquals(2, list.getMarkerCount());
      assertEquals(2, markers.getWarpMarkerCount());
      // Index 1 is the second add, with beats 4.0 and seconds 1.9 in the order addWarpEvent took
      // them.
      WarpMarker second = markers.getWarpMarkerAt(1);
      assertEquals(4.0, second.getBeats());
      assertEquals(1.9, second.getSeconds());
   }
}
