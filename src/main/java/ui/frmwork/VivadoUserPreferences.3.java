package ui.frmwork;
import ui.utils.HSystem;

/**
 * A final subclass of UserPreferences that overrides only the system builder colour setup.
 * Everything else is inherited.
 */
public final class VivadoUserPreferences extends UserPreferences {

    /*
     * Sets the colour preferences for the system builder views according to
     * the current base theme, and the diagram colours of each base theme.
     */
    @Override
    public void initSystemBuilderTypes(boolean isDefault) {
        // When this returns false, the superclass method runs and nothing in this branch is
        // applied. When it returns true, the superclass method is never called, and isDefault is
        // not read at all on this path.
        if (HSystem.upgradeLookAndFeel()){
            // The theme is read once per call. The two-argument colours reflect the base theme at
            // the time of the call.
            int currentTheme = getBaseTheme();
            // Only base themes 1 and 2 get the two-argument colours. For any other value, none of
            // them is set by this method, yet both per-theme tables below are still written. In
            // each of these two blocks the VSI_SYS entries use the same colours as the RSB entries
            // only for theme 2. For theme 1 the two views differ.
            if (currentTheme == 1){
                //RSB_BACKGROUND
                setGeneralColor(Type.RSB_BACKGROUND, stringToColor("ffffff"));

                //RSB_MARKERS
                setGeneralColor(Type.RSB_MARKERS, stringToColor("ffff00"));

                //RSB_SELECTION
                setGeneralColor(Type.RSB_SELECTION, stringToColor("fd862b"));

                //RSB_BUS
                setGeneralColor(Type.RSB_BUS, stringToColor("469cb9"));

                //RSB_INSTANCE_TEXT
                setGeneralColor(Type.RSB_INSTANCE_TEXT, stringToColor("0"));

                //RSB_INSTANCE_BORDER
                setGeneralColor(Type.RSB_INSTANCE_BORDER, stringToColor("41619f"));

                //RSB_INSTANCE_FILL
                setGeneralColor(Type.RSB_INSTANCE_FILL, stringToColor("edf6fe"));

                //RSB_HIERARCHY_FILL
                setGeneralColor(Type.RSB_HIERARCHY_FILL, stringToColor("aac4f7"));

                //RSB_EXPANDED_HIERARCHY_FILL
                setGeneralColor(Type.RSB_EXPANDED_HIERARCHY_FILL, stringToColor("fafdfe"));

                //RSB_NET
                setGeneralColor(Type.RSB_NET, stringToColor("102235"));

                //RSB_CLOCK_NET
                setGeneralColor(Type.RSB_CLOCK_NET, stringToColor("102235"));

                //RSB_RESET_NET
                setGeneralColor(Type.RSB_RESET_NET, stringToColor("102235"));

                //RSB_INTERRUPT_NET
                setGeneralColor(Type.RSB_INTERRUPT_NET, stringToColor("102235"));

                //RSB_DATA_NET
                setGeneralColor(Type.RSB_DATA_NET, stringToColor("102235"));

                //RSB_CLOCK_ENABLE_NET
                setGeneralColor(Type.RSB_CLOCK_ENABLE_NET, stringToColor("102235"));

                //RSB_PIN_TEXT
                setGeneralColor(Type.RSB_PIN_TEXT, stringToColor("0"));

                //RSB_PORT
                setGeneralColor(Type.RSB_PORT, stringToColor("102235"));

                //RSB_PORT_TEXT
                setGeneralColor(Type.RSB_PORT_TEXT, stringToColor("0"));

                //RSB_MOVE_INSTANCE_COLOR
                setGeneralColor(Type.RSB_MOVE_INSTANCE_COLOR, stringToColor("c89900"));

                //RSB_INTERFACE_CONNECTION
                setGeneralColor(Type.RSB_INTERFACE_CONNECTION, stringToColor("41619f"));

                //RSB_AXI4MM_CONNECTION
                setGeneralColor(Type.RSB_AXI4MM_CONNECTION, stringToColor("41619f"));

                //RSB_AXI4LITE_CONNECTION
                setGeneralColor(Type.RSB_AXI4LITE_CONNECTION, stringToColor("41619f"));

                //RSB_AXI3_CONNECTION
                setGeneralColor(Type.RSB_AXI3_CONNECTION, stringToColor("41619f"));

                //RSB_AXI4STREAM_CONNECTION
                setGeneralColor(Type.RSB_AXI4STREAM_CONNECTION, stringToColor("41619f"));

                //RSB_AXIINI_CONNECTION
                setGeneralColor(Type.RSB_AXIINI_CONNECTION, stringToColor("41619f"));

                //RSB_INTERFACE_PORT
                setGeneralColor(Type.RSB_INTERFACE_PORT, stringToColor("2a5e6f"));

                //RSB_INTERFACE_PORT_FILL
                setGeneralColor(Type.RSB_INTERFACE_PORT_FILL, stringToColor("ddd4d0"));

                //RSB_PORT_FILL
                setGeneralColor(Type.RSB_PORT_FILL, stringToColor("ddd4d0"));

                //RSB_COMMENT_BORDER
                setGeneralColor(Type.RSB_COMMENT_BORDER, stringToColor("0"));

                //RSB_COMMENT_TEXT
                setGeneralColor(Type.RSB_COMMENT_TEXT, stringToColor("0"));

                //VSI_SYS_BACKGROUND
                setGeneralColor(Type.VSI_SYS_BACKGROUND, stringToColor("ffffff"));

                //VSI_SYS_MARKERS
                setGeneralColor(Type.VSI_SYS_MARKERS, stringToColor("ffff00"));

                //VSI_SYS_SELECTION
                setGeneralColor(Type.VSI_SYS_SELECTION, stringToColor("ba8b25"));

                //VSI_SYS_BUS
                setGeneralColor(Type.VSI_SYS_BUS, stringToColor("505050"));

                //VSI_SYS_INSTANCE_TEXT
                setGeneralColor(Type.VSI_SYS_INSTANCE_TEXT, stringToColor("0"));

                //VSI_SYS_INSTANCE_BORDER
                setGeneralColor(Type.VSI_SYS_INSTANCE_BORDER, stringToColor("646464"));

                //VSI_SYS_INSTANCE_FILL
                setGeneralColor(Type.VSI_SYS_INSTANCE_FILL, stringToColor("d2d2d2"));

                //VSI_SYS_HIERARCHY_FILL
                setGeneralColor(Type.VSI_SYS_HIERARCHY_FILL, stringToColor("afafaf"));

                //VSI_SYS_EXPANDED_HIERARCHY_FILL
                setGeneralColor(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, stringToColor("fafafa"));

                //VSI_SYS_NET
                setGeneralColor(Type.VSI_SYS_NET, stringToColor("222222"));

                //VSI_SYS_CLOCK_NET
                setGeneralColor(Type.VSI_SYS_CLOCK_NET, stringToColor("222222"));

                //VSI_SYS_RESET_NET
                setGeneralColor(Type.VSI_SYS_RESET_NET, stringToColor("222222"));

                //VSI_SYS_INTERRUPT_NET
                setGeneralColor(Type.VSI_SYS_INTERRUPT_NET, stringToColor("222222"));

                //VSI_SYS_DATA_NET
                setGeneralColor(Type.VSI_SYS_DATA_NET, stringToColor("222222"));

                //VSI_SYS_CLOCK_ENABLE_NET
                setGeneralColor(Type.VSI_SYS_CLOCK_ENABLE_NET, stringToColor("222222"));

                //VSI_SYS_PIN_TEXT
                setGeneralColor(Type.VSI_SYS_PIN_TEXT, stringToColor("0"));

                //VSI_SYS_PORT
                setGeneralColor(Type.VSI_SYS_PORT, stringToColor("222222"));

                //VSI_SYS_PORT_TEXT
                setGeneralColor(Type.VSI_SYS_PORT_TEXT, stringToColor("0"));

                //VSI_SYS_MOVE_INSTANCE_COLOR
                setGeneralColor(Type.VSI_SYS_MOVE_INSTANCE_COLOR, stringToColor("c89900"));

                //VSI_SYS_INTERFACE_CONNECTION
                setGeneralColor(Type.VSI_SYS_INTERFACE_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXI4MM_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4MM_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXI4LITE_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4LITE_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXI3_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI3_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXI4STREAM_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4STREAM_CONNECTION, stringToColor("646464"));

                //VSI_SYS_AXIINI_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXIINI_CONNECTION, stringToColor("646464"));

                //VSI_SYS_INTERFACE_PORT
                setGeneralColor(Type.VSI_SYS_INTERFACE_PORT, stringToColor("323232"));

                //VSI_SYS_INTERFACE_PORT_FILL
                setGeneralColor(Type.VSI_SYS_INTERFACE_PORT_FILL, stringToColor("dddddd"));

                //VSI_SYS_PORT_FILL
                setGeneralColor(Type.VSI_SYS_PORT_FILL, stringToColor("d4d4d4"));

                //VSI_SYS_COMMENT_BORDER
                setGeneralColor(Type.VSI_SYS_COMMENT_BORDER, stringToColor("0"));

                //VSI_SYS_COMMENT_TEXT
                setGeneralColor(Type.VSI_SYS_COMMENT_TEXT, stringToColor("0"));
            }

            else if (currentTheme == 2){
                //RSB_BACKGROUND
                setGeneralColor(Type.RSB_BACKGROUND, stringToColor("ffffff"));

                //RSB_MARKERS
                setGeneralColor(Type.RSB_MARKERS, stringToColor("ffff00"));

                //RSB_SELECTION
                setGeneralColor(Type.RSB_SELECTION, stringToColor("555555"));

                //RSB_BUS
                setGeneralColor(Type.RSB_BUS, stringToColor("469cb9"));

                //RSB_INSTANCE_TEXT
                setGeneralColor(Type.RSB_INSTANCE_TEXT, stringToColor("0"));

                //RSB_INSTANCE_BORDER
                setGeneralColor(Type.RSB_INSTANCE_BORDER, stringToColor("0"));

                //RSB_INSTANCE_FILL
                setGeneralColor(Type.RSB_INSTANCE_FILL, stringToColor("ffffff"));

                //RSB_HIERARCHY_FILL
                setGeneralColor(Type.RSB_HIERARCHY_FILL, stringToColor("ffffff"));

                //RSB_EXPANDED_HIERARCHY_FILL
                setGeneralColor(Type.RSB_EXPANDED_HIERARCHY_FILL, stringToColor("ffffff"));

                //RSB_NET
                setGeneralColor(Type.RSB_NET, stringToColor("2a5e6f"));

                //RSB_CLOCK_NET
                setGeneralColor(Type.RSB_CLOCK_NET, stringToColor("2a5e6f"));

                //RSB_RESET_NET
                setGeneralColor(Type.RSB_RESET_NET, stringToColor("2a5e6f"));

                //RSB_INTERRUPT_NET
                setGeneralColor(Type.RSB_INTERRUPT_NET, stringToColor("2a5e6f"));

                //RSB_DATA_NET
                setGeneralColor(Type.RSB_DATA_NET, stringToColor("2a5e6f"));

                //RSB_CLOCK_ENABLE_NET
                setGeneralColor(Type.RSB_CLOCK_ENABLE_NET, stringToColor("2a5e6f"));

                //RSB_PIN_TEXT
                setGeneralColor(Type.RSB_PIN_TEXT, stringToColor("0"));

                //RSB_PORT
                setGeneralColor(Type.RSB_PORT, stringToColor("2a5e6f"));

                //RSB_PORT_TEXT
                setGeneralColor(Type.RSB_PORT_TEXT, stringToColor("0"));

                //RSB_MOVE_INSTANCE_COLOR
                setGeneralColor(Type.RSB_MOVE_INSTANCE_COLOR, stringToColor("c89900"));

                //RSB_INTERFACE_CONNECTION
                setGeneralColor(Type.RSB_INTERFACE_CONNECTION, stringToColor("469cb9"));

                //RSB_AXI4MM_CONNECTION
                setGeneralColor(Type.RSB_AXI4MM_CONNECTION, stringToColor("469cb9"));

                //RSB_AXI4LITE_CONNECTION
                setGeneralColor(Type.RSB_AXI4LITE_CONNECTION, stringToColor("469cb9"));

                //RSB_AXI3_CONNECTION
                setGeneralColor(Type.RSB_AXI3_CONNECTION, stringToColor("469cb9"));

                //RSB_AXI4STREAM_CONNECTION
                setGeneralColor(Type.RSB_AXI4STREAM_CONNECTION, stringToColor("469cb9"));

                //RSB_AXIINI_CONNECTION
                setGeneralColor(Type.RSB_AXIINI_CONNECTION, stringToColor("469cb9"));

                //RSB_INTERFACE_PORT
                setGeneralColor(Type.RSB_INTERFACE_PORT, stringToColor("947058"));

                //RSB_INTERFACE_PORT_FILL
                setGeneralColor(Type.RSB_INTERFACE_PORT_FILL, stringToColor("ddd4d0"));

                //RSB_PORT_FILL
                setGeneralColor(Type.RSB_PORT_FILL, stringToColor("ddd4d0"));

                //RSB_COMMENT_BORDER
                setGeneralColor(Type.RSB_COMMENT_BORDER, stringToColor("0"));

                //RSB_COMMENT_TEXT
                setGeneralColor(Type.RSB_COMMENT_TEXT, stringToColor("0"));

                //VSI_SYS_BACKGROUND
                setGeneralColor(Type.VSI_SYS_BACKGROUND, stringToColor("ffffff"));

                //VSI_SYS_MARKERS
                setGeneralColor(Type.VSI_SYS_MARKERS, stringToColor("ffff00"));

                //VSI_SYS_SELECTION
                setGeneralColor(Type.VSI_SYS_SELECTION, stringToColor("555555"));

                //VSI_SYS_BUS
                setGeneralColor(Type.VSI_SYS_BUS, stringToColor("469cb9"));

                //VSI_SYS_INSTANCE_TEXT
                setGeneralColor(Type.VSI_SYS_INSTANCE_TEXT, stringToColor("0"));

                //VSI_SYS_INSTANCE_BORDER
                setGeneralColor(Type.VSI_SYS_INSTANCE_BORDER, stringToColor("0"));

                //VSI_SYS_INSTANCE_FILL
                setGeneralColor(Type.VSI_SYS_INSTANCE_FILL, stringToColor("ffffff"));

                //VSI_SYS_HIERARCHY_FILL
                setGeneralColor(Type.VSI_SYS_HIERARCHY_FILL, stringToColor("ffffff"));

                //VSI_SYS_EXPANDED_HIERARCHY_FILL
                setGeneralColor(Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, stringToColor("ffffff"));

                //VSI_SYS_NET
                setGeneralColor(Type.VSI_SYS_NET, stringToColor("2a5e6f"));

                //VSI_SYS_CLOCK_NET
                setGeneralColor(Type.VSI_SYS_CLOCK_NET, stringToColor("2a5e6f"));

                //VSI_SYS_RESET_NET
                setGeneralColor(Type.VSI_SYS_RESET_NET, stringToColor("2a5e6f"));

                //VSI_SYS_INTERRUPT_NET
                setGeneralColor(Type.VSI_SYS_INTERRUPT_NET, stringToColor("2a5e6f"));

                //VSI_SYS_DATA_NET
                setGeneralColor(Type.VSI_SYS_DATA_NET, stringToColor("2a5e6f"));

                //VSI_SYS_CLOCK_ENABLE_NET
                setGeneralColor(Type.VSI_SYS_CLOCK_ENABLE_NET, stringToColor("2a5e6f"));

                //VSI_SYS_PIN_TEXT
                setGeneralColor(Type.VSI_SYS_PIN_TEXT, stringToColor("0"));

                //VSI_SYS_PORT
                setGeneralColor(Type.VSI_SYS_PORT, stringToColor("2a5e6f"));

                //VSI_SYS_PORT_TEXT
                setGeneralColor(Type.VSI_SYS_PORT_TEXT, stringToColor("0"));

                //VSI_SYS_MOVE_INSTANCE_COLOR
                setGeneralColor(Type.VSI_SYS_MOVE_INSTANCE_COLOR, stringToColor("c89900"));

                //VSI_SYS_INTERFACE_CONNECTION
                setGeneralColor(Type.VSI_SYS_INTERFACE_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXI4MM_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4MM_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXI4LITE_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4LITE_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXI3_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI3_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXI4STREAM_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXI4STREAM_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_AXIINI_CONNECTION
                setGeneralColor(Type.VSI_SYS_AXIINI_CONNECTION, stringToColor("469cb9"));

                //VSI_SYS_INTERFACE_PORT
                setGeneralColor(Type.VSI_SYS_INTERFACE_PORT, stringToColor("947058"));

                //VSI_SYS_INTERFACE_PORT_FILL
                setGeneralColor(Type.VSI_SYS_INTERFACE_PORT_FILL, stringToColor("ddd4d0"));

                //VSI_SYS_PORT_FILL
                setGeneralColor(Type.VSI_SYS_PORT_FILL, stringToColor("ddd4d0"));

                //VSI_SYS_COMMENT_BORDER
                setGeneralColor(Type.VSI_SYS_COMMENT_BORDER, stringToColor("0"));

                //VSI_SYS_COMMENT_TEXT
                setGeneralColor(Type.VSI_SYS_COMMENT_TEXT, stringToColor("0"));
            }

            //  Diagram colours of base theme 1
            setGeneralColor(1, Type.RSB_BACKGROUND, stringToColor("FFFFFF"));
            // Both per-theme tables are written on every call on this path, whatever getBaseTheme
            // returned. They are set by theme number through the three-argument setGeneralColor,
            // not through the current-theme setter.
            setGeneralColor(1, Type.RSB_MARKERS, stringToColor("ffff00"));
            // The two-argument colours above and these per-theme tables are written separately,
            // and neither is built from the other. For theme 1 the RSB entries differ between the
            // two, for example selection is fd862b above and 396CEF here. The VSI_SYS entries
            // match. A colour edited in one place is not carried to the other.
            setGeneralColor(1, Type.RSB_SELECTION, stringToColor("396CEF"));
            // Hex strings are passed in both upper and lower case, and some are shorter than six
            // digits. stringToColor is relied on to take every one of these forms.
            setGeneralColor(1, Type.RSB_BUS, stringToColor("469cb9"));
            setGeneralColor(1, Type.RSB_INSTANCE_TEXT, stringToColor("1C1F28"));
            setGeneralColor(1, Type.RSB_INSTANCE_BORDER, stringToColor("575d6c"));
            setGeneralColor(1, Type.RSB_INSTANCE_FILL, stringToColor("E5C7FF"));
            setGeneralColor(1, Type.RSB_HIERARCHY_FILL, stringToColor("CDE5FF"));
            setGeneralColor(1, Type.RSB_EXPANDED_HIERARCHY_FILL, stringToColor("FFFFFF"));
            // All six net types share one colour in each block, here 8BC34A. Changing one net kind
            // leaves the other five as they are.
            setGeneralColor(1, Type.RSB_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_CLOCK_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_RESET_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_INTERRUPT_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_DATA_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_CLOCK_ENABLE_NET, stringToColor("8BC34A"));
            setGeneralColor(1, Type.RSB_PIN_TEXT, stringToColor("1C1F28"));
            setGeneralColor(1, Type.RSB_PORT, stringToColor("000000"));
            setGeneralColor(1, Type.RSB_PORT_TEXT, stringToColor("1C1F28"));
            // The move colour c89900 and the marker colour ffff00 are the same in every block of
            // this method. Neither of them changes with the base theme or the view.
            setGeneralColor(1, Type.RSB_MOVE_INSTANCE_COLOR, stringToColor("c89900"));
            // All six connection kinds share one colour per block, here 94979A. The per-type
            // entries still allow any one of them to be given its own colour.
            setGeneralColor(1, Type.RSB_INTERFACE_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXI4MM_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXI4LITE_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXI3_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXI4STREAM_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_AXIINI_CONNECTION, stringToColor("94979A"));
            setGeneralColor(1, Type.RSB_INTERFACE_PORT, stringToColor("2a5e6f"));
            setGeneralColor(1, Type.RSB_INTERFACE_PORT_FILL, stringToColor("ddd4d0"));
            setGeneralColor(1, Type.RSB_PORT_FILL, stringToColor("ddd4d0"));
            setGeneralColor(1, Type.RSB_COMMENT_BORDER, stringToColor("0"));
            setGeneralColor(1, Type.RSB_COMMENT_TEXT, stringToColor("1C1F28"));
            // In table 1 the VSI_SYS entries carry different colours from the RSB entries, for
            // example bus 505050 against 469cb9. They are the same values as the two-argument
            // VSI_SYS block for theme 1 above.
            setGeneralColor(1, Type.VSI_SYS_BACKGROUND, stringToColor("ffffff"));
            setGeneralColor(1, Type.VSI_SYS_MARKERS, stringToColor("ffff00"));
            setGeneralColor(1, Type.VSI_SYS_SELECTION, stringToColor("ba8b25"));
            setGeneralColor(1, Type.VSI_SYS_BUS, stringToColor("505050"));
            setGeneralColor(1, Type.VSI_SYS_INSTANCE_TEXT, stringToColor("0"));
            setGeneralColor(1, Type.VSI_SYS_INSTANCE_BORDER, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_INSTANCE_FILL, stringToColor("d2d2d2"));
            setGeneralColor(1, Type.VSI_SYS_HIERARCHY_FILL, stringToColor("afafaf"));
            setGeneralColor(1, Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, stringToColor("fafafa"));
            setGeneralColor(1, Type.VSI_SYS_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_CLOCK_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_RESET_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_INTERRUPT_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_DATA_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_CLOCK_ENABLE_NET, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_PIN_TEXT, stringToColor("0"));
            setGeneralColor(1, Type.VSI_SYS_PORT, stringToColor("222222"));
            setGeneralColor(1, Type.VSI_SYS_PORT_TEXT, stringToColor("0"));
            setGeneralColor(1, Type.VSI_SYS_MOVE_INSTANCE_COLOR, stringToColor("c89900"));
            setGeneralColor(1, Type.VSI_SYS_INTERFACE_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXI4MM_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXI4LITE_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXI3_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXI4STREAM_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_AXIINI_CONNECTION, stringToColor("646464"));
            setGeneralColor(1, Type.VSI_SYS_INTERFACE_PORT, stringToColor("323232"));
            setGeneralColor(1, Type.VSI_SYS_INTERFACE_PORT_FILL, stringToColor("dddddd"));
            setGeneralColor(1, Type.VSI_SYS_PORT_FILL, stringToColor("d4d4d4"));
            setGeneralColor(1, Type.VSI_SYS_COMMENT_BORDER, stringToColor("0"));
            setGeneralColor(1, Type.VSI_SYS_COMMENT_TEXT, stringToColor("0"));

            //  Diagram colours of base theme 2
            setGeneralColor(2, Type.RSB_BACKGROUND, stringToColor("21222B"));
            // Table 2 differs from the two-argument block for theme 2 almost everywhere, starting
            // with the background: 21222B here against ffffff above. Editing one does not change
            // the other.
            setGeneralColor(2, Type.RSB_MARKERS, stringToColor("ffff00"));
            setGeneralColor(2, Type.RSB_SELECTION, stringToColor("58A2FF"));
            setGeneralColor(2, Type.RSB_BUS, stringToColor("009633"));
            setGeneralColor(2, Type.RSB_INSTANCE_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.RSB_INSTANCE_BORDER, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_INSTANCE_FILL, stringToColor("50306C"));
            setGeneralColor(2, Type.RSB_HIERARCHY_FILL, stringToColor("2E446D"));
            setGeneralColor(2, Type.RSB_EXPANDED_HIERARCHY_FILL, stringToColor("21222B"));
            setGeneralColor(2, Type.RSB_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_CLOCK_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_RESET_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_INTERRUPT_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_DATA_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_CLOCK_ENABLE_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.RSB_PIN_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.RSB_PORT, stringToColor("2a5e6f"));
            setGeneralColor(2, Type.RSB_PORT_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.RSB_MOVE_INSTANCE_COLOR, stringToColor("c89900"));
            // The connection kinds and the instance border share 797F8E in table 2. The comment
            // border uses it too.
            setGeneralColor(2, Type.RSB_INTERFACE_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXI4MM_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXI4LITE_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXI3_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXI4STREAM_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_AXIINI_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_INTERFACE_PORT, stringToColor("FFFFFF"));
            setGeneralColor(2, Type.RSB_INTERFACE_PORT_FILL, stringToColor("f0f0f0"));
            setGeneralColor(2, Type.RSB_PORT_FILL, stringToColor("f0f0f0"));
            setGeneralColor(2, Type.RSB_COMMENT_BORDER, stringToColor("797F8E"));
            setGeneralColor(2, Type.RSB_COMMENT_TEXT, stringToColor("F7F8F9"));
            // In table 2 every VSI_SYS entry repeats the RSB entry of the same name, for example
            // background 21222B and nets 628D30. To keep the two views alike, change both rows
            // together.
            setGeneralColor(2, Type.VSI_SYS_BACKGROUND, stringToColor("21222B"));
            setGeneralColor(2, Type.VSI_SYS_MARKERS, stringToColor("ffff00"));
            setGeneralColor(2, Type.VSI_SYS_SELECTION, stringToColor("58A2FF"));
            setGeneralColor(2, Type.VSI_SYS_BUS, stringToColor("009633"));
            setGeneralColor(2, Type.VSI_SYS_INSTANCE_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.VSI_SYS_INSTANCE_BORDER, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_INSTANCE_FILL, stringToColor("50306C"));
            setGeneralColor(2, Type.VSI_SYS_HIERARCHY_FILL, stringToColor("2E446D"));
            setGeneralColor(2, Type.VSI_SYS_EXPANDED_HIERARCHY_FILL, stringToColor("21222B"));
            setGeneralColor(2, Type.VSI_SYS_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_CLOCK_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_RESET_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_INTERRUPT_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_DATA_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_CLOCK_ENABLE_NET, stringToColor("628D30"));
            setGeneralColor(2, Type.VSI_SYS_PIN_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.VSI_SYS_PORT, stringToColor("2a5e6f"));
            setGeneralColor(2, Type.VSI_SYS_PORT_TEXT, stringToColor("F7F8F9"));
            setGeneralColor(2, Type.VSI_SYS_MOVE_INSTANCE_COLOR, stringToColor("c89900"));
            setGeneralColor(2, Type.VSI_SYS_INTERFACE_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXI4MM_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXI4LITE_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXI3_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXI4STREAM_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_AXIINI_CONNECTION, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_INTERFACE_PORT, stringToColor("FFFFFF"));
            setGeneralColor(2, Type.VSI_SYS_INTERFACE_PORT_FILL, stringToColor("f0f0f0"));
            setGeneralColor(2, Type.VSI_SYS_PORT_FILL, stringToColor("f0f0f0"));
            setGeneralColor(2, Type.VSI_SYS_COMMENT_BORDER, stringToColor("797F8E"));
            setGeneralColor(2, Type.VSI_SYS_COMMENT_TEXT, stringToColor("F7F8F9"));
        }
        else {
            // Any value of isDefault is passed through unchanged, and the superclass decides all
            // colours on this path.
            super.initSystemBuilderTypes(isDefault);
        }
    }
}
