package com.yandex.mapkit;

public final class R {

    private R() {}

    /**
       * Attribute resources.
       */
    public static final class attr {

        private attr() {}

        public static final int buttonSize = 2130968697;
        public static final int colorScheme = 2130968790;
        public static final int circleCrop = 2130968750;
        public static final int imageAspectRatio = 2130969028;
        public static final int imageAspectRatioAdjust = 2130969029;
        public static final int gldebug = 2130968995;
        public static final int movable = 2130969234;
        public static final int noninteractive = 2130969245;
        public static final int scopeUris = 2130969320;
        public static final int font = 2130968978;
        public static final int fontProviderAuthority = 2130968980;
        public static final int fontProviderCerts = 2130968981;
        public static final int fontProviderFetchStrategy = 2130968982;
        public static final int fontProviderFetchTimeout = 2130968983;
        public static final int fontProviderPackage = 2130968984;
        public static final int fontProviderQuery = 2130968985;
        public static final int fontStyle = 2130968987;
        public static final int fontWeight = 2130968989;

    }

    /**
       * Boolean resources.
       */
    public static final class bool {

        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;

    }

    /**
       * Color resources.
       */
    public static final class color {

        private color() {}

        public static final int common_google_signin_btn_text_dark_default = 2131099774;

        public static final int common_google_signin_btn_text_dark_disabled = 2131099775;

        public static final int common_google_signin_btn_text_dark_focused = 2131099776;

        public static final int common_google_signin_btn_text_dark_pressed = 2131099777;

        public static final int common_google_signin_btn_text_light_default = 2131099779;

        public static final int common_google_signin_btn_text_light_disabled = 2131099780;

        public static final int common_google_signin_btn_text_light_focused = 2131099781;

        public static final int common_google_signin_btn_text_light_pressed = 2131099782;

        public static final int common_google_signin_btn_tint = 2131099783;

        public static final int common_google_signin_btn_text_light = 2131099778;

        public static final int common_google_signin_btn_text_dark = 2131099773;

        public static final int notification_icon_bg_color = 2131100012;

        public static final int notification_action_color_filter = 2131100011;

        public static final int ripple_material_light = 2131100042;

        public static final int secondary_text_default_material_light = 2131100045;

    }

    /**
       * Dimension resources.
       */
    public static final class dimen {

        private dimen() {}

        public static final int compat_button_padding_horizontal_material = 2131165295;

        public static final int compat_button_padding_vertical_material = 2131165296;

        public static final int compat_button_inset_horizontal_material = 2131165293;

        public static final int compat_button_inset_vertical_material = 2131165294;

        public static final int compat_control_corner_material = 2131165297;

        public static final int notification_action_icon_size = 2131165585;

        public static final int notification_subtext_size = 2131165597;

        public static final int notification_top_pad = 2131165598;

        public static final int notification_large_icon_height = 2131165589;

        public static final int notification_large_icon_width = 2131165590;

        public static final int notification_right_icon_size = 2131165593;

        public static final int notification_main_column_padding_top = 2131165591;

        public static final int notification_media_narrow_margin = 2131165592;

        public static final int notification_right_side_padding_top = 2131165594;

        public static final int notification_small_icon_background_padding = 2131165595;

        public static final int notification_small_icon_size_as_large = 2131165596;

        public static final int notification_action_text_size = 2131165586;

        public static final int notification_big_circle_margin = 2131165587;

        public static final int notification_content_margin_start = 2131165588;

        public static final int notification_top_pad_large_text = 2131165599;

    }

    /**
       * Drawable resources
       */
    public static final class drawable {

        private drawable() {}

        public static final int common_full_open_on_phone = 2131230916;

        public static final int common_google_signin_btn_icon_dark = 2131230917;

        public static final int common_google_signin_btn_icon_dark_focused = 2131230918;

        public static final int common_google_signin_btn_icon_dark_normal = 2131230919;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230920;

        public static final int common_google_signin_btn_icon_disabled = 2131230921;

        public static final int common_google_signin_btn_icon_light = 2131230922;

        public static final int common_google_signin_btn_icon_light_focused = 2131230923;

        public static final int common_google_signin_btn_icon_light_normal = 2131230924;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131230925;

        public static final int common_google_signin_btn_text_dark = 2131230926;

        public static final int common_google_signin_btn_text_dark_focused = 2131230927;

        public static final int common_google_signin_btn_text_dark_normal = 2131230928;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131230929;

        public static final int common_google_signin_btn_text_disabled = 2131230930;

        public static final int common_google_signin_btn_text_light = 2131230931;

        public static final int common_google_signin_btn_text_light_focused = 2131230932;

        public static final int common_google_signin_btn_text_light_normal = 2131230933;

        public static final int common_google_signin_btn_text_light_normal_background = 2131230934;

        public static final int googleg_disabled_color_18 = 2131230971;

        public static final int googleg_standard_color_18 = 2131230972;

        public static final int notification_icon_background = 2131231281;

        public static final int notification_template_icon_bg = 2131231282;

        public static final int notification_template_icon_low_bg = 2131231283;

        public static final int notify_panel_notification_icon_bg = 2131231285;

        public static final int notification_tile_bg = 2131231284;

        public static final int notification_bg = 2131231275;

        public static final int notification_bg_low = 2131231276;

        public static final int notification_bg_low_normal = 2131231277;

        public static final int notification_bg_low_pressed = 2131231278;

        public static final int notification_bg_normal = 2131231279;

        public static final int notification_bg_normal_pressed = 2131231280;

        public static final int notification_action_background = 2131231274;

        public static final int yandex_logo_en_white = 2131231408;

        public static final int yandex_logo_en = 2131231407;

        public static final int yandex_logo_ru = 2131231409;

        public static final int yandex_logo_ru_white = 2131231410;

    }

    /**
       * Resource IDs.
       */
    public static final class id {

        private id() {}

        public static final int async = 2131362073;

        public static final int auto = 2131362085;

        public static final int blocking = 2131362181;

        public static final int chronometer = 2131362394;

        public static final int forever = 2131362961;

        public static final int icon = 2131363039;

        public static final int icon_group = 2131363041;

        public static final int icon_only = 2131363042;

        public static final int info = 2131363082;

        public static final int italic = 2131363113;

        public static final int line1 = 2131363225;

        public static final int line3 = 2131363226;

        public static final int none = 2131363454;

        public static final int normal = 2131363455;

        public static final int notification_background = 2131363463;

        public static final int notification_main_column = 2131363464;

        public static final int notification_main_column_container = 2131363465;

        public static final int right_icon = 2131363827;

        public static final int right_side = 2131363828;

        public static final int standard = 2131364036;

        public static final int text = 2131364166;

        public static final int text2 = 2131364168;

        public static final int time = 2131364219;

        public static final int title = 2131364223;

        public static final int wide = 2131364411;

        public static final int adjust_width = 2131362002;

        public static final int adjust_height = 2131362001;

        public static final int action_container = 2131361969;

        public static final int action_divider = 2131361971;

        public static final int action_image = 2131361972;

        public static final int action_text = 2131361978;

        public static final int actions = 2131361979;

        public static final int dark = 2131362656;

        public static final int light = 2131363210;

        public static final int tag_transition_group = 2131364133;

    }

    /**
       * Integer resources.
       */
    public static final class integer {

        private integer() {}

        public static final int google_play_services_version = 2131427336;

        public static final int status_bar_notification_info_maxnum = 2131427349;

    }

    /**
       * Layout resources.
       */
    public static final class layout {

        private layout() {}

        public static final int notification_action = 2131558823;

        public static final int notification_action_tombstone = 2131558824;

        public static final int notification_template_custom_big = 2131558831;

        public static final int notification_template_icon_group = 2131558832;

        public static final int notification_template_part_chronometer = 2131558836;

        public static final int notification_template_part_time = 2131558837;

    }

    /**
       * String resources.
       */
    public static final class string {

        private string() {}

        public static final int common_google_play_services_notification_ticker = 2131820814;

        public static final int common_google_play_services_enable_button = 2131820807;

        public static final int common_google_play_services_enable_text = 2131820808;

        public static final int common_google_play_services_enable_title = 2131820809;

        public static final int common_google_play_services_install_button = 2131820810;

        public static final int common_google_play_services_install_text = 2131820811;

        public static final int common_google_play_services_install_title = 2131820812;

        public static final int common_google_play_services_unknown_issue = 2131820815;

        public static final int common_google_play_services_unsupported_text = 2131820816;

        public static final int common_google_play_services_update_button = 2131820817;

        public static final int common_google_play_services_update_text = 2131820818;

        public static final int common_google_play_services_update_title = 2131820819;

        public static final int common_google_play_services_updating_text = 2131820820;

        public static final int common_google_play_services_wear_update_text = 2131820821;

        public static final int common_open_on_phone = 2131820822;

        public static final int common_signin_button_text = 2131820823;

        public static final int common_signin_button_text_long = 2131820824;

        public static final int gcm_fallback_notification_channel_label = 2131820908;

        public static final int status_bar_notification_info_overflow = 2131822361;

    }

    /**
       * Style resources.
       */
    public static final class style {

        private style() {}

        public static final int TextAppearance_Compat_Notification_Info = 2131886515;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131886517;

        public static final int TextAppearance_Compat_Notification_Time = 2131886520;

        public static final int TextAppearance_Compat_Notification_Title = 2131886522;

        public static final int TextAppearance_Compat_Notification = 2131886514;

        public static final int Widget_Compat_NotificationActionContainer = 2131886789;

        public static final int Widget_Compat_NotificationActionText = 2131886790;

    }

    /**
       * Attribute sets and the offsets of their attributes.
       */
    public static final class styleable {

        private styleable() {}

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
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 16844143, 16844144,
            2130968978, 2130968987, 2130968988, 2130968989, 2130969526
        };
        public static final int[] FontFamily = {
            2130968980, 2130968981, 2130968982, 2130968983,
            2130968984, 2130968985, 2130968986
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] LoadingImageView = {
            2130968750, 2130969028, 2130969029
        };
          /**
           * <p>This symbol is the offset where the {@link com.yandex.mapkit.R.attr#circleCrop}
           * attribute's value can be found in the {@link #LoadingImageView} array.
           * @attr name com.yandex.mapkit:circleCrop
           */
        public static final int LoadingImageView_circleCrop = 0;
        /**
           * <p>This symbol is the offset where the {@link com.yandex.mapkit.R.attr#imageAspectRatio}
           * attribute's value can be found in the {@link #LoadingImageView} array.
           * @attr name com.yandex.mapkit:imageAspectRatio
           */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
           * <p>This symbol is the offset where the {@link com.yandex.mapkit.R.attr#imageAspectRatioAdjust}
           * attribute's value can be found in the {@link #LoadingImageView} array.
           * @attr name com.yandex.mapkit:imageAspectRatioAdjust
           */
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] PlatformView = {
            2130968995, 2130969234, 2130969245
        };
          /**
           * <p>This symbol is the offset where the {@link com.yandex.mapkit.R.attr#gldebug}
           * attribute's value can be found in the {@link #PlatformView} array.
           * @attr name com.yandex.mapkit:gldebug
           */
        public static final int PlatformView_gldebug = 0;
        /**
           * <p>This symbol is the offset where the {@link com.yandex.mapkit.R.attr#movable}
           * attribute's value can be found in the {@link #PlatformView} array.
           * @attr name com.yandex.mapkit:movable
           */
        public static final int PlatformView_movable = 1;
        /**
           * <p>This symbol is the offset where the {@link com.yandex.mapkit.R.attr#noninteractive}
           * attribute's value can be found in the {@link #PlatformView} array.
           * @attr name com.yandex.mapkit:noninteractive
           */
        public static final int PlatformView_noninteractive = 2;
        public static final int[] SignInButton = {
            2130968697, 2130968790, 2130969320
        };
          /**
           * <p>This symbol is the offset where the {@link com.yandex.mapkit.R.attr#buttonSize}
           * attribute's value can be found in the {@link #SignInButton} array.
           * @attr name com.yandex.mapkit:buttonSize
           */
        public static final int SignInButton_buttonSize = 0;
        /**
           * <p>This symbol is the offset where the {@link com.yandex.mapkit.R.attr#colorScheme}
           * attribute's value can be found in the {@link #SignInButton} array.
           * @attr name com.yandex.mapkit:colorScheme
           */
        public static final int SignInButton_colorScheme = 1;
        /**
           * <p>This symbol is the offset where the {@link com.yandex.mapkit.R.attr#scopeUris}
           * attribute's value can be found in the {@link #SignInButton} array.
           * @attr name com.yandex.mapkit:scopeUris
           */
        public static final int SignInButton_scopeUris = 2;
    }
}
