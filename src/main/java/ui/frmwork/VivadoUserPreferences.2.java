package ui.frmwork;
import ui.utils.HSystem;
import ui.utils.swing.color.HColorUtils;

/**
 * Schematic colors for the upgraded look and feel. Each color is written four times per call:
 * active dark, active light, indexed set 2 and indexed set 1. A palette change has to touch every
 * copy that should stay in step.
 */
public final class VivadoUserPreferences extends UserPreferences {

  /** Initializes parameters for schematic related classes in java. */
  @Override
  public void initSchematicTypes(boolean isDefaultTheme, int theme) {
    // When the upgraded look and feel is off, nothing below runs and the superclass sets every
    // schematic color.
    if (HSystem.upgradeLookAndFeel()) {
      // Only theme 2 picks the dark values for the active colors. Theme 1 and any other value get
      // the light values. isDefaultTheme is not read on this path.
      if (theme == 2) {
        setGeneralColor(Type.SCHEM_BACKGROUND, HColorUtils.stringToColor("21222B"));
        setGeneralColor(Type.SCHEM_FOREGROUND, HColorUtils.stringToColor("F7F8F9"));
        // MARKERS, BUS, FILL_2 and NEG_SLACK take the same value in both themes.
        setGeneralColor(Type.SCHEM_MARKERS    , HColorUtils.stringToColor("ffff00"));
        setGeneralColor(Type.SCHEM_SELECTION  , HColorUtils.stringToColor("58A2FF"));
        setGeneralColor(Type.SCHEM_BUS        , HColorUtils.stringToColor("009633"));
        setGeneralColor(Type.SCHEM_BUS_RIPPER , HColorUtils.stringToColor("FFFFFF"));

        setGeneralColor(Type.SCHEM_FILL_0     , HColorUtils.stringToColor("50306C"));
        setGeneralColor(Type.SCHEM_FILL_1     , HColorUtils.stringToColor("2E446D"));
        setGeneralColor(Type.SCHEM_FILL_2     , HColorUtils.stringToColor("f0f0f0"));
        setGeneralColor(Type.SCHEM_INSTANCE_TEXT, HColorUtils.stringToColor("F7F8F9"));
        setGeneralColor(Type.SCHEM_CELL_TEXT  , HColorUtils.stringToColor("F7F8F9"));
        setGeneralColor(Type.SCHEM_INST_0     , HColorUtils.stringToColor("797F8E"));
        setGeneralColor(Type.SCHEM_INST_1     , HColorUtils.stringToColor("797F8E"));
        // The active dark INST_2 is "0", while indexed set 2 gives INST_2 "797F8E".
        setGeneralColor(Type.SCHEM_INST_2     , HColorUtils.stringToColor("0"));
        setGeneralColor(Type.SCHEM_NET        , HColorUtils.stringToColor("628D30"));
        setGeneralColor(Type.SCHEM_PIN_TEXT   , HColorUtils.stringToColor("F7F8F9"));
        setGeneralColor(Type.SCHEM_PORT       , HColorUtils.stringToColor("FFFFFF"));
        setGeneralColor(Type.SCHEM_PORT_TEXT  , HColorUtils.stringToColor("F7F8F9"));

        setGeneralColor(Type.SCHEM_EXPANDED_HIER_FILL  , HColorUtils.stringToColor("21222B"));
        setGeneralColor(Type.SCHEM_ATTRIBUTE           , HColorUtils.stringToColor("FFFFFF"));
        setGeneralColor(Type.SCHEM_NEG_SLACK           , HColorUtils.stringToColor("E53935"));
      }
      else {
        // The light values here are the same as indexed set 1 below.
        setGeneralColor(Type.SCHEM_BACKGROUND, HColorUtils.stringToColor("FFFFFF"));
        setGeneralColor(Type.SCHEM_FOREGROUND, HColorUtils.stringToColor("1C1F28"));
        setGeneralColor(Type.SCHEM_MARKERS    , HColorUtils.stringToColor("ffff00"));
        setGeneralColor(Type.SCHEM_SELECTION  , HColorUtils.stringToColor("396CEF"));
        setGeneralColor(Type.SCHEM_BUS        , HColorUtils.stringToColor("009633"));
        setGeneralColor(Type.SCHEM_BUS_RIPPER , HColorUtils.stringToColor("000000"));
        setGeneralColor(Type.SCHEM_FILL_0     , HColorUtils.stringToColor("E5C7FF"));
        setGeneralColor(Type.SCHEM_FILL_1     , HColorUtils.stringToColor("CDE5FF"));
        setGeneralColor(Type.SCHEM_FILL_2     , HColorUtils.stringToColor("f0f0f0"));
        setGeneralColor(Type.SCHEM_INSTANCE_TEXT, HColorUtils.stringToColor("1C1F28"));
        setGeneralColor(Type.SCHEM_CELL_TEXT  , HColorUtils.stringToColor("1C1F28"));
        setGeneralColor(Type.SCHEM_INST_0     , HColorUtils.stringToColor("575d6c"));
        setGeneralColor(Type.SCHEM_INST_1     , HColorUtils.stringToColor("575d6c"));
        setGeneralColor(Type.SCHEM_INST_2     , HColorUtils.stringToColor("0"));
        setGeneralColor(Type.SCHEM_NET        , HColorUtils.stringToColor("8BC34A"));
        setGeneralColor(Type.SCHEM_PIN_TEXT   , HColorUtils.stringToColor("1C1F28"));
        setGeneralColor(Type.SCHEM_PORT       , HColorUtils.stringToColor("000000"));
        setGeneralColor(Type.SCHEM_PORT_TEXT  , HColorUtils.stringToColor("1C1F28"));

        setGeneralColor(Type.SCHEM_EXPANDED_HIER_FILL  , HColorUtils.stringToColor("FFFFFF"));
        setGeneralColor(Type.SCHEM_ATTRIBUTE           , HColorUtils.stringToColor("000000"));
        setGeneralColor(Type.SCHEM_NEG_SLACK           , HColorUtils.stringToColor("E53935"));
      }

      // Color set for theme 2 (dark)
      // ---------------------------------------------------------------------------
      setGeneralColor(2, Type.SCHEM_BACKGROUND    , HColorUtils.stringToColor("21222B"));
      // The indexed sets are written on every call, whatever the theme argument. Both sets
      // therefore exist after any call on this path.
      setGeneralColor(2, Type.SCHEM_FOREGROUND    , HColorUtils.stringToColor("F7F8F9"));
      setGeneralColor(2, Type.SCHEM_MARKERS       , HColorUtils.stringToColor("ffff00"));
      setGeneralColor(2, Type.SCHEM_SELECTION     , HColorUtils.stringToColor("58A2FF"));
      setGeneralColor(2, Type.SCHEM_BUS           , HColorUtils.stringToColor("009633"));
      setGeneralColor(2, Type.SCHEM_BUS_RIPPER    , HColorUtils.stringToColor("FFFFFF"));
      setGeneralColor(2, Type.SCHEM_FILL_0        , HColorUtils.stringToColor("50306C"));
      setGeneralColor(2, Type.SCHEM_FILL_1        , HColorUtils.stringToColor("2E446D"));
      setGeneralColor(2, Type.SCHEM_FILL_2        , HColorUtils.stringToColor("f0f0f0"));
      setGeneralColor(2, Type.SCHEM_INSTANCE_TEXT , HColorUtils.stringToColor("F7F8F9"));
      setGeneralColor(2, Type.SCHEM_CELL_TEXT     , HColorUtils.stringToColor("F7F8F9"));
      setGeneralColor(2, Type.SCHEM_INST_0        , HColorUtils.stringToColor("797F8E"));
      setGeneralColor(2, Type.SCHEM_INST_1        , HColorUtils.stringToColor("797F8E"));
      // Matches the active dark values above in every entry except this one.
      setGeneralColor(2, Type.SCHEM_INST_2        , HColorUtils.stringToColor("797F8E"));
      setGeneralColor(2, Type.SCHEM_NET           , HColorUtils.stringToColor("628D30"));
      setGeneralColor(2, Type.SCHEM_PIN_TEXT      , HColorUtils.stringToColor("F7F8F9"));
      setGeneralColor(2, Type.SCHEM_PORT          , HColorUtils.stringToColor("FFFFFF"));
      setGeneralColor(2, Type.SCHEM_PORT_TEXT     , HColorUtils.stringToColor("F7F8F9"));

      setGeneralColor(2, Type.SCHEM_EXPANDED_HIER_FILL  , HColorUtils.stringToColor("21222B"));
      setGeneralColor(2, Type.SCHEM_ATTRIBUTE            , HColorUtils.stringToColor("FFFFFF"));
      setGeneralColor(2, Type.SCHEM_NEG_SLACK            , HColorUtils.stringToColor("E53935"));

      // Color set for theme 1 (light)
      // ---------------------------------------------------------------------------
      setGeneralColor(1, Type.SCHEM_BACKGROUND, HColorUtils.stringToColor("FFFFFF"));
      // The indexed light set, written after set 2. Each set uses its own index, so the order of
      // the two blocks does not change the result.
      setGeneralColor(1, Type.SCHEM_FOREGROUND, HColorUtils.stringToColor("1C1F28"));
      setGeneralColor(1, Type.SCHEM_MARKERS    , HColorUtils.stringToColor("ffff00"));
      setGeneralColor(1, Type.SCHEM_SELECTION  , HColorUtils.stringToColor("396CEF"));
      setGeneralColor(1, Type.SCHEM_BUS        , HColorUtils.stringToColor("009633"));
      setGeneralColor(1, Type.SCHEM_BUS_RIPPER , HColorUtils.stringToColor("000000"));
      setGeneralColor(1, Type.SCHEM_FILL_0     , HColorUtils.stringToColor("E5C7FF"));
      setGeneralColor(1, Type.SCHEM_FILL_1     , HColorUtils.stringToColor("CDE5FF"));
      setGeneralColor(1, Type.SCHEM_FILL_2     , HColorUtils.stringToColor("f0f0f0"));
      setGeneralColor(1, Type.SCHEM_INSTANCE_TEXT, HColorUtils.stringToColor("1C1F28"));
      setGeneralColor(1, Type.SCHEM_CELL_TEXT  , HColorUtils.stringToColor("1C1F28"));
      setGeneralColor(1, Type.SCHEM_INST_0     , HColorUtils.stringToColor("575d6c"));
      setGeneralColor(1, Type.SCHEM_INST_1     , HColorUtils.stringToColor("575d6c"));
      setGeneralColor(1, Type.SCHEM_INST_2     , HColorUtils.stringToColor("0"));
      setGeneralColor(1, Type.SCHEM_NET        , HColorUtils.stringToColor("8BC34A"));
      setGeneralColor(1, Type.SCHEM_PIN_TEXT   , HColorUtils.stringToColor("1C1F28"));
      setGeneralColor(1, Type.SCHEM_PORT       , HColorUtils.stringToColor("000000"));
      setGeneralColor(1, Type.SCHEM_PORT_TEXT  , HColorUtils.stringToColor("1C1F28"));

      setGeneralColor(1, Type.SCHEM_EXPANDED_HIER_FILL  , HColorUtils.stringToColor("FFFFFF"));
      setGeneralColor(1, Type.SCHEM_ATTRIBUTE           , HColorUtils.stringToColor("000000"));
      setGeneralColor(1, Type.SCHEM_NEG_SLACK           , HColorUtils.stringToColor("E53935"));
    }
    else {
      // Passes both arguments through unchanged. This is the only place isDefaultTheme is used.
      super.initSchematicTypes(isDefaultTheme, theme);
    }
  }
}
