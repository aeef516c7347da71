package ui.views.systembuilder.platform;

import ui.data.systembuilder.RSBPlatformIntfType;

/**
 * The columns of the platform interfaces table. A column with no interface type is shown for
 * every type; a typed column only while the table lists that type.
 */
public enum PICol
{
  /**
   * Neither column has an interface type, so both are shown for every type. The constant order
   * sets ordinal, which PlatformIntfModel uses as the column id.
   */
  NAME( "Name", null ),
  ENABLED( "Enabled", null );

  private final String m_name;
  private final RSBPlatformIntfType m_intfType;

  PICol( String name, RSBPlatformIntfType intfType )
  {
    m_name = name;
    m_intfType = intfType;
  }

  /** @return the column's header text */
  public String getName()
  {
    return m_name;
  }

  public RSBPlatformIntfType getIntfType()
  {
    return m_intfType;
  }

  /** @return the column of the header text, or null */
  public static PICol getByName( String name )
  {
    for ( var col : values() )
    {
      // Header texts are matched exactly. A null name matches nothing and yields null.
      if ( col.m_name.equals( name ) )
        return col;
    }
    return null;
  }

  public boolean usesCheckbox()
  {
    // ENABLED is the only checkbox column, so only its model class is Boolean.
    return this == ENABLED;
  }

  public boolean usesRadioButton()
  {
    return false;
  }

  public boolean usesComboEditor()
  {
    return false;
  }

  public boolean usesEditableComboEditor()
  {
    return false;
  }

  public boolean isEnum()
  {
    return false;
  }
}
