/*
 * Describes the matrix_note_editor_widget type: it registers the standard widget fields and has
 * each of its three factory methods return a new MatrixNoteEditorView. Its primary field,
 * note_sequence, is created on first request and then shared.
 */
package unnamed;

import java.util.List;

public class MatrixNoteEditorWidget extends WidgetTypeInfo
{
   public static final MatrixNoteEditorWidget INSTANCE = new MatrixNoteEditorWidget();
   private static ObjectValue noteSequence = null;

   private MatrixNoteEditorWidget() {
      super("matrix_note_editor_widget", 2747);
   }

   @Override
   public void initialize() {
      addFields(WidgetTypeInfo.WIDGET_FIELDS);
   }

   @Override
   protected void addFields(List list) {
      super.addFields(list);
   }

   @Override
   public void finishInitialization() {
      super.finishInitialization();
   }

   @Override
   public Class getInstanceClass() {
      return MatrixNoteEditorView.class;
   }

   protected MatrixNoteEditorView createEditor() {
      return new MatrixNoteEditorView();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getCategoryPath() {
      return "core/detail_editor";
   }

   @Override
   public ObjectValue getPrimaryField() {
      if (noteSequence == null) {
         // Built on the first call with id 8902 and this class's INSTANCE as owner; it is static,
         // so later calls return the same object.
         noteSequence = new ObjectValue("note_sequence", 8902, MatrixNoteEditorWidget.INSTANCE, 264);
      }
      assert DebugChecks.verify(noteSequence != null);
      return noteSequence;
   }

   @Override
   protected EditorObject createEditorObject() {
      return createEditor();
   }

   @Override
   protected WidgetObject createWidgetObject() {
      // Each factory returns a new MatrixNoteEditorView from createEditor, so every call yields a
      // distinct object.
      return createEditor();
   }

   @Override
   protected com.drarovan.ramona.core.CoreObject createObject() {
      return createEditor();
   }
}
