/*
 * Checks the vendor, board, name and version text fields of a platform against name, token and
 * decimal patterns, appending error and info lines to the caller's list. It returns true only when
 * that list is still empty after the field checks, so messages already in the list also give
 * false. On success it adds the resulting platform name, and a closing info note is always
 * appended.
 */
package ui.views.systembuilder.platform;

import java.util.List;

import ui.data.systembuilder.RSBPlatformIntfType;
import ui.utils.Strings;
import ui.utils.swing.text.HTextField;

class PlatformNameValidator implements PlatformValidator.Validator
{
  private final HTextField vendor;
  private final HTextField board;
  private final HTextField name;
  private final HTextField version;

  public PlatformNameValidator( HTextField vendor, HTextField board, HTextField name, HTextField version )
  {
    this.vendor = vendor;
    this.board = board;
    this.name = name;
    this.version = version;
  }

  @Override
  public RSBPlatformIntfType getType()
  {
    // Returns no interface type, as these checks concern the name fields rather than any one
    // interface type.
    return null;
  }

  @Override
  public boolean validate( List<String> messages )
  {
    // An empty name gets this error only; the token check below skips empty values, so no second
    // error follows.
    if ( Strings.isEmpty( name.getText() ) )
    {
      final var message = String.format("Error: The 'Name' field must not be empty");
      messages.add( message );
    }
    
    checkNameTypeField( "Vendor", vendor.getText(), messages );
    checkNameTypeField( "Board", board.getText(), messages );
    
    // Unlike vendor and board, the name may start with a digit: "1plat" passes here but would fail
    // as a vendor.
    checkNMTokenTypeField( "Name", name.getText(), messages );

    // "1.0" passes, while "1" and "1.0.2" fail.
    checkDecimalTypeField( "Version", version.getText(), messages );

    final var ok = messages.isEmpty();

    if ( messages.isEmpty() )
    {
      // With vendor "acme", board and version empty and name "plat", this gives "acme::plat:";
      // with only the name set, "%3$s" picks the third argument and gives "plat".
      final var useVbnv = Strings.isValid( vendor.getText() ) || Strings.isValid( board.getText() ) || Strings.isValid( version.getText() );
      final var format = useVbnv ? "%s:%s:%s:%s": "%3$s";
      final var platformName = String.format( format, vendor.getText(), board.getText(), name.getText(), version.getText());
      messages.add( String.format( "Info: the platform name is '%s'", platformName ));
    }
    
    // Added whatever the outcome and after the result is computed, so it never changes the return
    // value.
    messages.add ( "Info : PFM_NAME is not allowed on block design which has a block container cell with PFM Interfaces on one of its variant. This may cause failures in design generation or export platform flow.");
    return ok;
  }

  private void checkNameTypeField( String name, String value, List<String> list )
  {
    //NameType: starts with a letter or underscore, followed by letters, digits, underscores, hyphens or periods.
    if ( !Strings.isEmpty( value ) && !value.matches( "^[a-zA-Z_][0-9a-zA-Z_\\-\\.]*$" ) )
    {
      final var message = String.format( "Error: The '%s' field cannot contain any whitespace, special characters, or start with a numeric value", name );
      list.add( message );
    }
  }
  
  private void checkNMTokenTypeField( String name, String value, List<String> list )
  {
    if ( !Strings.isEmpty( value ) && !value.matches( "^[0-9a-zA-Z_\\-\\.]+$" ) )
    {
      final var message = String.format("Error: The '%s' field cannot contain whitespace or special characters", name );
      list.add( message );
    }
  }

  private void checkDecimalTypeField( String name, String value, List<String> list )
  {
    if ( !Strings.isEmpty( value ) && !value.matches( "^[0-9]+\\.[0-9]+$" ) )
    {
      final var message = String.format( "Error: The '%s' field must be a decimal value", name );
      list.add( message );
    }
  }

  
}
