/*
 * Reads one shape object, optionally wrapped in an array, with keys c (closed), v (vertices), i
 * (in tangents) and o (out tangents). It turns them into a ShapePath of cubic segments. Tangents
 * are offsets that are added to their vertex to give the control points.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements JsonElementParser {
   public static final ShapeDataParser INSTANCE = new ShapeDataParser();
   /**
    * The order of these keys sets the index tested in parse: 0 is "c", 1 is "v", 2 is "i" and 3 is
    * "o".
    */
   public static final BroadcastRecord NAMES = BroadcastRecord.of("c", "v", "i", "o");

   @Override
   public final Object parse(com.airbnb.lottie.parser.moshi.a reader, float scale) {
      if (reader.N() == JsonReader$Token.BEGIN_ARRAY) {
         reader.e();
      }

      reader.j();
      List vertices = null;
      List inTangents = null;
      List outTangents = null;
      boolean closed = false;

      while (reader.z()) {
         int index = reader.Z(NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     reader.b0();
                     reader.d0();
                  } else {
                     outTangents = PointJson.readPoints(reader, scale);
                  }
               } else {
                  inTangents = PointJson.readPoints(reader, scale);
               }
            } else {
               vertices = PointJson.readPoints(reader, scale);
            }
         } else {
            closed = reader.A();
         }
      }

      reader.t();
      if (reader.N() == JsonReader$Token.END_ARRAY) {
         reader.m();
      }

      // All three point lists must be present. A missing one fails with ErrorLog.fail.
      if (vertices != null && inTangents != null && outTangents != null) {
         // Empty vertices give a path at (0,0) with no segments, and it is not closed even if c
         // was true.
         if (vertices.isEmpty()) {
            return new ShapePath(new PointF(), false, Collections.EMPTY_LIST);
         } else {
            int size = vertices.size();
            PointF initialPoint = (PointF) vertices.get(0);
            // The capacity covers the size - 1 open segments plus the closing one.
            ArrayList curves = new ArrayList(size);

            // Segment i runs from vertex i-1 to vertex i. Example: a previous vertex at (0,0) with
            // out tangent (10,0), and a vertex at (100,0) with in tangent (-10,0), give controls
            // at (10,0) and (90,0). The tangent lists need at least as many points as vertices.
            for (int i = 1; i < size; ++i) {
               PointF vertex = (PointF) vertices.get(i);
               PointF previousVertex = (PointF) vertices.get(i - 1);
               PointF previousOutTangent = (PointF) outTangents.get(i - 1);
               PointF inTangent = (PointF) inTangents.get(i);
               PointF control1 = PointMath.add(previousVertex, previousOutTangent);
               PointF control2 = PointMath.add(vertex, inTangent);
               curves.add(new CurveSegment(control1, control2, vertex));
            }

            // A closed shape also joins the last vertex back to the first one
            if (closed) {
               // The closing segment uses the last vertex's out tangent and the first vertex's in
               // tangent.
               PointF vertex = (PointF) vertices.get(0);
               PointF previousVertex = (PointF) vertices.get(size - 1);
               PointF previousOutTangent = (PointF) outTangents.get(size - 1);
               PointF inTangent = (PointF) inTangents.get(0);
               PointF control1 = PointMath.add(previousVertex, previousOutTangent);
               PointF control2 = PointMath.add(vertex, inTangent);
               curves.add(new CurveSegment(control1, control2, vertex));
            }

            return new ShapePath(initialPoint, closed, curves);
         }
      } else {
         ErrorLog.fail("Shape data was missing information.");
         return null;
      }
   }
}
