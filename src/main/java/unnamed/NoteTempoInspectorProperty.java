/*
 * Singleton inspector property whose value class, editor and default are all NoteTempoValue, with
 * each call creating a new instance; it adds a not_engine flag set to true to the inherited
 * properties.
 */
package unnamed;

import java.util.List;

public class NoteTempoInspectorProperty extends InspectorProperty
{

  public final static NoteTempoInspectorProperty INSTANCE = new NoteTempoInspectorProperty();

  private NoteTempoInspectorProperty()
  {
    super("note_tempo_inspector_property", 2011);
  }

  @Override
  public void addDefaults()
  {
    addDefaultProperty(InspectorProperty.DEFAULTS);
  }

  @Override
  protected void addProperties(List props)
  {
    // The inherited properties are added first, and the flag is then set through putProperty.
    super.addProperties(props);
    putProperty("not_engine", Boolean.TRUE);
  }

  @Override
  public void reset()
  {
    super.reset();
  }

  @Override
  public Class getValueClass()
  {
    return NoteTempoValue.class;
  }

  protected NoteTempoValue createValue()
  {
    return new NoteTempoValue();
  }

  @Override
  public String getKind()
  {
    return "property";
  }

  @Override
  protected InspectorEditor createEditor()
  {
    return createValue();
  }

  @Override
  protected com.drarovan.ramona.core.ParameterStateTarget createDefault()
  {
    return createValue();
  }
}
