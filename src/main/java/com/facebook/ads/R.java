package com.facebook.ads;

public final class R {

    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f030000;
    }

    public static final class id {
        public static final int action0=0x7f070006;
        public static final int action_container=0x7f07000e;
        public static final int action_divider=0x7f070010;
        public static final int action_image=0x7f070011;
        public static final int action_text=0x7f070017;
        public static final int actions=0x7f070018;
        public static final int adjust_height=0x7f07001b;
        public static final int adjust_width=0x7f07001c;
        public static final int async=0x7f070025;
        public static final int auto=0x7f070026;
        public static final int blocking=0x7f070029;
        public static final int cancel_action=0x7f07002e;
        public static final int center=0x7f07002f;
        public static final int chronometer=0x7f070033;
        public static final int dark=0x7f07003c;
        public static final int end_padder=0x7f070043;
        public static final int forever=0x7f070049;
        public static final int icon=0x7f07004c;
        public static final int icon_group=0x7f07004d;
        public static final int icon_only=0x7f07004e;
        public static final int info=0x7f070053;
        public static final int italic=0x7f070054;
        public static final int item_touch_helper_previous_elevation=0x7f070055;
        public static final int light=0x7f070057;
        public static final int line1=0x7f070058;
        public static final int line3=0x7f070059;
        public static final int media_actions=0x7f070060;
        public static final int none=0x7f070091;
        public static final int normal=0x7f070092;
        public static final int notification_background=0x7f070093;
        public static final int notification_main_column=0x7f070094;
        public static final int notification_main_column_container=0x7f070095;
        public static final int progressBar=0x7f070098;
        public static final int radio=0x7f07009c;
        public static final int right_icon=0x7f07009e;
        public static final int right_side=0x7f07009f;
        public static final int standard=0x7f0700b9;
        public static final int status_bar_latest_event_content=0x7f0700bb;
        public static final int text=0x7f0700c0;
        public static final int text2=0x7f0700c1;
        public static final int time=0x7f0700c5;
        public static final int title=0x7f0700c6;
        public static final int wide=0x7f0700d1;
        public static final int wrap_content=0x7f0700d3;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f040026;
        public static final int common_google_signin_btn_text_dark_default=0x7f040027;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f040028;
        public static final int common_google_signin_btn_text_dark_focused=0x7f040029;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f04002a;
        public static final int common_google_signin_btn_text_light=0x7f04002b;
        public static final int common_google_signin_btn_text_light_default=0x7f04002c;
        public static final int common_google_signin_btn_text_light_disabled=0x7f04002d;
        public static final int common_google_signin_btn_text_light_focused=0x7f04002e;
        public static final int common_google_signin_btn_text_light_pressed=0x7f04002f;
        public static final int common_google_signin_btn_tint=0x7f040030;
        public static final int notification_action_color_filter=0x7f040051;
        public static final int notification_icon_bg_color=0x7f040052;
        public static final int notification_material_background_media_default_color=0x7f040053;
        public static final int primary_text_default_material_dark=0x7f040056;
        public static final int ripple_material_light=0x7f04005b;
        public static final int secondary_text_default_material_dark=0x7f04005c;
        public static final int secondary_text_default_material_light=0x7f04005d;
    }

    public static final class attr {
        public static final int adSize=0x7f020022;
        public static final int adSizes=0x7f020023;
        public static final int adUnitId=0x7f020024;
        public static final int buttonSize=0x7f020044;
        public static final int circleCrop=0x7f02004b;
        public static final int colorScheme=0x7f02005a;
        public static final int fastScrollEnabled=0x7f02007b;
        public static final int fastScrollHorizontalThumbDrawable=0x7f02007c;
        public static final int fastScrollHorizontalTrackDrawable=0x7f02007d;
        public static final int fastScrollVerticalThumbDrawable=0x7f02007e;
        public static final int fastScrollVerticalTrackDrawable=0x7f02007f;
        public static final int font=0x7f020080;
        public static final int fontProviderAuthority=0x7f020082;
        public static final int fontProviderCerts=0x7f020083;
        public static final int fontProviderFetchStrategy=0x7f020084;
        public static final int fontProviderFetchTimeout=0x7f020085;
        public static final int fontProviderPackage=0x7f020086;
        public static final int fontProviderQuery=0x7f020087;
        public static final int fontStyle=0x7f020088;
        public static final int fontWeight=0x7f020089;
        public static final int imageAspectRatio=0x7f020094;
        public static final int imageAspectRatioAdjust=0x7f020095;
        public static final int layoutManager=0x7f02009d;
        public static final int reverseLayout=0x7f0200cd;
        public static final int scopeUris=0x7f0200ce;
        public static final int spanCount=0x7f0200da;
        public static final int stackFromEnd=0x7f0200e0;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f060059;
        public static final int common_google_signin_btn_icon_dark=0x7f06005a;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f06005b;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f06005c;
        public static final int common_google_signin_btn_icon_dark_normal_background=0x7f06005d;
        public static final int common_google_signin_btn_icon_disabled=0x7f06005e;
        public static final int common_google_signin_btn_icon_light=0x7f06005f;
        public static final int common_google_signin_btn_icon_light_focused=0x7f060060;
        public static final int common_google_signin_btn_icon_light_normal=0x7f060061;
        public static final int common_google_signin_btn_icon_light_normal_background=0x7f060062;
        public static final int common_google_signin_btn_text_dark=0x7f060063;
        public static final int common_google_signin_btn_text_dark_focused=0x7f060064;
        public static final int common_google_signin_btn_text_dark_normal=0x7f060065;
        public static final int common_google_signin_btn_text_dark_normal_background=0x7f060066;
        public static final int common_google_signin_btn_text_disabled=0x7f060067;
        public static final int common_google_signin_btn_text_light=0x7f060068;
        public static final int common_google_signin_btn_text_light_focused=0x7f060069;
        public static final int common_google_signin_btn_text_light_normal=0x7f06006a;
        public static final int common_google_signin_btn_text_light_normal_background=0x7f06006b;
        public static final int googleg_disabled_color_18=0x7f06006c;
        public static final int googleg_standard_color_18=0x7f06006d;
        public static final int notification_action_background=0x7f060093;
        public static final int notification_bg=0x7f060094;
        public static final int notification_bg_low=0x7f060095;
        public static final int notification_bg_low_normal=0x7f060096;
        public static final int notification_bg_low_pressed=0x7f060097;
        public static final int notification_bg_normal=0x7f060098;
        public static final int notification_bg_normal_pressed=0x7f060099;
        public static final int notification_icon_background=0x7f06009a;
        public static final int notification_template_icon_bg=0x7f06009b;
        public static final int notification_template_icon_low_bg=0x7f06009c;
        public static final int notification_tile_bg=0x7f06009d;
        public static final int notify_panel_notification_icon_bg=0x7f06009e;
    }

    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f020022, 0x7f020023, 0x7f020024
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] FontFamily={
            0x7f020082, 0x7f020083, 0x7f020084, 0x7f020085,
            0x7f020086, 0x7f020087
        };
        public static final int FontFamily_fontProviderAuthority=0;
        public static final int FontFamily_fontProviderCerts=1;
        public static final int FontFamily_fontProviderFetchStrategy=2;
        public static final int FontFamily_fontProviderFetchTimeout=3;
        public static final int FontFamily_fontProviderPackage=4;
        public static final int FontFamily_fontProviderQuery=5;
        public static final int[] FontFamilyFont={
            0x01010532, 0x01010533, 0x0101053f, 0x7f020080,
            0x7f020088, 0x7f020089
        };
        public static final int FontFamilyFont_android_font=0;
        public static final int FontFamilyFont_android_fontWeight=1;
        public static final int FontFamilyFont_android_fontStyle=2;
        public static final int FontFamilyFont_font=3;
        public static final int FontFamilyFont_fontStyle=4;
        public static final int FontFamilyFont_fontWeight=5;
        public static final int[] LoadingImageView={
            0x7f02004b, 0x7f020094, 0x7f020095
        };
        public static final int LoadingImageView_circleCrop=0;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=2;
        public static final int[] RecyclerView={
            0x010100c4, 0x010100f1, 0x7f02007b, 0x7f02007c,
            0x7f02007d, 0x7f02007e, 0x7f02007f, 0x7f02009d,
            0x7f0200cd, 0x7f0200da, 0x7f0200e0
        };
        public static final int RecyclerView_android_descendantFocusability=1;
        public static final int RecyclerView_android_orientation=0;
        public static final int RecyclerView_fastScrollEnabled=2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=6;
        public static final int RecyclerView_layoutManager=7;
        public static final int RecyclerView_reverseLayout=8;
        public static final int RecyclerView_spanCount=9;
        public static final int RecyclerView_stackFromEnd=10;
        public static final int[] SignInButton={
            0x7f020044, 0x7f02005a, 0x7f0200ce
        };
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button=0x7f0b0021;
        public static final int common_google_play_services_enable_text=0x7f0b0022;
        public static final int common_google_play_services_enable_title=0x7f0b0023;
        public static final int common_google_play_services_install_button=0x7f0b0024;
        public static final int common_google_play_services_install_text=0x7f0b0025;
        public static final int common_google_play_services_install_title=0x7f0b0026;
        public static final int common_google_play_services_notification_ticker=0x7f0b0028;
        public static final int common_google_play_services_unknown_issue=0x7f0b0029;
        public static final int common_google_play_services_unsupported_text=0x7f0b002a;
        public static final int common_google_play_services_update_button=0x7f0b002b;
        public static final int common_google_play_services_update_text=0x7f0b002c;
        public static final int common_google_play_services_update_title=0x7f0b002d;
        public static final int common_google_play_services_updating_text=0x7f0b002e;
        public static final int common_google_play_services_wear_update_text=0x7f0b002f;
        public static final int common_open_on_phone=0x7f0b0030;
        public static final int common_signin_button_text=0x7f0b0031;
        public static final int common_signin_button_text_long=0x7f0b0032;
        public static final int fcm_fallback_notification_channel_label=0x7f0b0034;
        public static final int s1=0x7f0b0042;
        public static final int s2=0x7f0b0043;
        public static final int s3=0x7f0b0044;
        public static final int s4=0x7f0b0045;
        public static final int s5=0x7f0b0046;
        public static final int s6=0x7f0b0047;
        public static final int status_bar_notification_info_overflow=0x7f0b004a;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification=0x7f0c00fd;
        public static final int TextAppearance_Compat_Notification_Info=0x7f0c00fe;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x7f0c00ff;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f0c0100;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f0c0101;
        public static final int TextAppearance_Compat_Notification_Media=0x7f0c0102;
        public static final int TextAppearance_Compat_Notification_Time=0x7f0c0103;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x7f0c0104;
        public static final int TextAppearance_Compat_Notification_Title=0x7f0c0105;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x7f0c0106;
        public static final int Theme_IAPTheme=0x7f0c011f;
        public static final int Widget_Compat_NotificationActionContainer=0x7f0c0172;
        public static final int Widget_Compat_NotificationActionText=0x7f0c0173;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material=0x7f05004a;
        public static final int compat_button_inset_vertical_material=0x7f05004b;
        public static final int compat_button_padding_horizontal_material=0x7f05004c;
        public static final int compat_button_padding_vertical_material=0x7f05004d;
        public static final int compat_control_corner_material=0x7f05004e;
        public static final int fastscroll_default_thickness=0x7f050051;
        public static final int fastscroll_margin=0x7f050052;
        public static final int fastscroll_minimum_range=0x7f050053;
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f05005b;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f05005c;
        public static final int item_touch_helper_swipe_escape_velocity=0x7f05005d;
        public static final int notification_action_icon_size=0x7f05005e;
        public static final int notification_action_text_size=0x7f05005f;
        public static final int notification_big_circle_margin=0x7f050060;
        public static final int notification_content_margin_start=0x7f050061;
        public static final int notification_large_icon_height=0x7f050062;
        public static final int notification_large_icon_width=0x7f050063;
        public static final int notification_main_column_padding_top=0x7f050064;
        public static final int notification_media_narrow_margin=0x7f050065;
        public static final int notification_right_icon_size=0x7f050066;
        public static final int notification_right_side_padding_top=0x7f050067;
        public static final int notification_small_icon_background_padding=0x7f050068;
        public static final int notification_small_icon_size_as_large=0x7f050069;
        public static final int notification_subtext_size=0x7f05006a;
        public static final int notification_top_pad=0x7f05006b;
        public static final int notification_top_pad_large_text=0x7f05006c;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha=0x7f080002;
        public static final int google_play_services_version=0x7f080004;
        public static final int status_bar_notification_info_maxnum=0x7f080005;
    }

    public static final class layout {
        public static final int notification_action=0x7f09002c;
        public static final int notification_action_tombstone=0x7f09002d;
        public static final int notification_media_action=0x7f09002e;
        public static final int notification_media_cancel_action=0x7f09002f;
        public static final int notification_template_big_media=0x7f090030;
        public static final int notification_template_big_media_custom=0x7f090031;
        public static final int notification_template_big_media_narrow=0x7f090032;
        public static final int notification_template_big_media_narrow_custom=0x7f090033;
        public static final int notification_template_custom_big=0x7f090034;
        public static final int notification_template_icon_group=0x7f090035;
        public static final int notification_template_lines_media=0x7f090036;
        public static final int notification_template_media=0x7f090037;
        public static final int notification_template_media_custom=0x7f090038;
        public static final int notification_template_part_chronometer=0x7f090039;
        public static final int notification_template_part_time=0x7f09003a;
    }
}
