package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 2130968863;
        public static final int fontProviderAuthority = 2130968865;
        public static final int fontProviderCerts = 2130968866;
        public static final int fontProviderFetchStrategy = 2130968867;
        public static final int fontProviderFetchTimeout = 2130968868;
        public static final int fontProviderPackage = 2130968869;
        public static final int fontProviderQuery = 2130968870;
        public static final int fontStyle = 2130968871;
        public static final int fontWeight = 2130968873;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099782;
        public static final int notification_icon_bg_color = 2131099783;
        public static final int ripple_material_light = 2131099794;
        public static final int secondary_text_default_material_light = 2131099796;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165263;
        public static final int compat_button_inset_vertical_material = 2131165264;
        public static final int compat_button_padding_horizontal_material = 2131165265;
        public static final int compat_button_padding_vertical_material = 2131165266;
        public static final int compat_control_corner_material = 2131165267;
        public static final int notification_action_icon_size = 2131165780;
        public static final int notification_action_text_size = 2131165781;
        public static final int notification_big_circle_margin = 2131165782;
        public static final int notification_content_margin_start = 2131165783;
        public static final int notification_large_icon_height = 2131165784;
        public static final int notification_large_icon_width = 2131165785;
        public static final int notification_main_column_padding_top = 2131165786;
        public static final int notification_media_narrow_margin = 2131165787;
        public static final int notification_right_icon_size = 2131165788;
        public static final int notification_right_side_padding_top = 2131165789;
        public static final int notification_small_icon_background_padding = 2131165790;
        public static final int notification_small_icon_size_as_large = 2131165791;
        public static final int notification_subtext_size = 2131165792;
        public static final int notification_top_pad = 2131165793;
        public static final int notification_top_pad_large_text = 2131165794;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231085;
        public static final int notification_bg = 2131231086;
        public static final int notification_bg_low = 2131231087;
        public static final int notification_bg_low_normal = 2131231088;
        public static final int notification_bg_low_pressed = 2131231089;
        public static final int notification_bg_normal = 2131231090;
        public static final int notification_bg_normal_pressed = 2131231091;
        public static final int notification_icon_background = 2131231092;
        public static final int notification_template_icon_bg = 2131231093;
        public static final int notification_template_icon_low_bg = 2131231094;
        public static final int notification_tile_bg = 2131231095;
        public static final int notify_panel_notification_icon_bg = 2131231096;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131296283;
        public static final int action_divider = 2131296285;
        public static final int action_image = 2131296286;
        public static final int action_text = 2131296292;
        public static final int actions = 2131296293;
        public static final int async = 2131296324;
        public static final int blocking = 2131296355;
        public static final int chronometer = 2131296402;
        public static final int dataBinding = 2131296445;
        public static final int forever = 2131296534;
        public static final int icon = 2131296577;
        public static final int icon_group = 2131296579;
        public static final int info = 2131296599;
        public static final int italic = 2131296607;
        public static final int line1 = 2131296631;
        public static final int line3 = 2131296632;
        public static final int normal = 2131296711;
        public static final int notification_background = 2131296714;
        public static final int notification_main_column = 2131296715;
        public static final int notification_main_column_container = 2131296716;
        public static final int right_icon = 2131296820;
        public static final int right_side = 2131296821;
        public static final int text = 2131296934;
        public static final int text2 = 2131296935;
        public static final int time = 2131296945;
        public static final int title = 2131296951;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361813;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131493033;
        public static final int notification_action_tombstone = 2131493034;
        public static final int notification_template_custom_big = 2131493041;
        public static final int notification_template_icon_group = 2131493042;
        public static final int notification_template_part_chronometer = 2131493046;
        public static final int notification_template_part_time = 2131493047;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689925;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755294;
        public static final int TextAppearance_Compat_Notification_Info = 2131755295;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755297;
        public static final int TextAppearance_Compat_Notification_Time = 2131755300;
        public static final int TextAppearance_Compat_Notification_Title = 2131755302;
        public static final int Widget_Compat_NotificationActionContainer = 2131755470;
        public static final int Widget_Compat_NotificationActionText = 2131755471;

        private style() {}
    }

    public static final class styleable {
        public static final int[] FontFamily;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont;

        static {
            FontFamily = new int[]{2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968863, 2130968871, 2130968872, 2130968873, 2130969369};
        }

        private styleable() {}
    }
}
