package com.welreren.weixin;

public final class R {
    public static final class anim {
        public static final int iphonesms_smsdetail_list_enterorexit=0x7f040000;
        public static final int iphonesms_smsdetail_new_enter=0x7f040001;
        public static final int iphonesms_smsdetail_new_exit=0x7f040002;
        public static final int max=0x7f040003;
        public static final int scalestyle=0x7f040004;
        public static final int shape=0x7f040005;
        public static final int show=0x7f040006;
        public static final int showanimation=0x7f040007;
        public static final int showanimationitem=0x7f040008;
        public static final int slide_left_in=0x7f040009;
        public static final int slide_left_out=0x7f04000a;
        public static final int slide_right_in=0x7f04000b;
        public static final int slide_right_out=0x7f04000c;
    }
    public static final class array {
        public static final int cache_size=0x7f070000;
        public static final int cache_size_values=0x7f070001;
        public static final int list_update=0x7f070002;
        public static final int list_update_values=0x7f070003;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010002;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int spots=0x7f010003;
    }
    public static final class color {
        public static final int bright_text_dark_focused=0x7f08001d;
        public static final int canlendar_border=0x7f080019;
        public static final int canlendar_header=0x7f08001a;
        public static final int canlendar_week_6=0x7f08001b;
        public static final int canlendar_week_7=0x7f08001c;
        public static final int contents_text=0x7f080000;
        public static final int encode_view=0x7f080001;
        public static final int help_button_view=0x7f080002;
        public static final int help_view=0x7f080003;
        public static final int possible_result_points=0x7f080004;
        public static final int result_image_border=0x7f080005;
        public static final int result_minor_text=0x7f080006;
        public static final int result_points=0x7f080007;
        public static final int result_text=0x7f080008;
        public static final int result_view=0x7f080009;
        public static final int sbc_header_text=0x7f08000a;
        public static final int sbc_header_view=0x7f08000b;
        public static final int sbc_layout_view=0x7f08000d;
        public static final int sbc_list_item=0x7f08000c;
        public static final int sbc_page_number_text=0x7f08000e;
        public static final int sbc_snippet_text=0x7f08000f;
        public static final int share_text=0x7f080010;
        public static final int status_text=0x7f080012;
        public static final int status_view=0x7f080011;
        public static final int tabbar_1=0x7f080017;
        public static final int tabbar_2=0x7f080018;
        public static final int transparent=0x7f080013;
        public static final int viewfinder_frame=0x7f080014;
        public static final int viewfinder_laser=0x7f080015;
        public static final int viewfinder_mask=0x7f080016;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int a02=0x7f020001;
        public static final int a03=0x7f020002;
        public static final int a04=0x7f020003;
        public static final int aa=0x7f020004;
        public static final int alingsheng=0x7f020005;
        public static final int b=0x7f020006;
        public static final int backto=0x7f020007;
        public static final int bb=0x7f020008;
        public static final int bf=0x7f020009;
        public static final int bg1=0x7f02000a;
        public static final int bg10=0x7f02000b;
        public static final int bg3=0x7f02000c;
        public static final int bg5=0x7f02000d;
        public static final int bk2=0x7f02000e;
        public static final int bkgnd=0x7f02000f;
        public static final int bkgnd_normal=0x7f020010;
        public static final int bkgnd_pressed=0x7f020011;
        public static final int black=0x7f0200a9;
        public static final int blue=0x7f0200aa;
        public static final int bottom_bar_highlight=0x7f020012;
        public static final int bottombg=0x7f020013;
        public static final int button_options=0x7f020014;
        public static final int button_options_bkgnd=0x7f020015;
        public static final int button_zoom_in=0x7f020016;
        public static final int button_zoom_out=0x7f020017;
        public static final int c=0x7f020018;
        public static final int cc=0x7f020019;
        public static final int cj=0x7f02001a;
        public static final int cornbg=0x7f02001b;
        public static final int delete=0x7f02001c;
        public static final int details=0x7f02001d;
        public static final int dj=0x7f02001e;
        public static final int dm=0x7f02001f;
        public static final int dongwu=0x7f020020;
        public static final int down=0x7f020021;
        public static final int download=0x7f020022;
        public static final int fast_seek_progress=0x7f020023;
        public static final int focused_application_background=0x7f020024;
        public static final int foot=0x7f020025;
        public static final int forward_selecor=0x7f020026;
        public static final int foward=0x7f020027;
        public static final int g=0x7f020028;
        public static final int g1=0x7f020029;
        public static final int gg=0x7f02002a;
        public static final int grid_line=0x7f0200b0;
        public static final int grid_selector=0x7f02002b;
        public static final int handle=0x7f02002c;
        public static final int handlemore=0x7f02002d;
        public static final int head=0x7f02002e;
        public static final int hotitem=0x7f02002f;
        public static final int ic_btn_search=0x7f020030;
        public static final int icon=0x7f020031;
        public static final int intenal=0x7f020032;
        public static final int intenal_bk=0x7f020033;
        public static final int j1=0x7f020034;
        public static final int jd=0x7f020035;
        public static final int jianzhu=0x7f020036;
        public static final int listfh=0x7f020037;
        public static final int listtile=0x7f020038;
        public static final int local=0x7f020039;
        public static final int localitem=0x7f02003a;
        public static final int loginbg=0x7f02003b;
        public static final int logo=0x7f02003c;
        public static final int lx=0x7f02003d;
        public static final int lx1=0x7f02003e;
        public static final int lx2=0x7f02003f;
        public static final int marker_left=0x7f020040;
        public static final int marker_left_focused=0x7f020041;
        public static final int marker_left_normal=0x7f020042;
        public static final int marker_left_pressed=0x7f020043;
        public static final int marker_right=0x7f020044;
        public static final int marker_right_focused=0x7f020045;
        public static final int marker_right_normal=0x7f020046;
        public static final int marker_right_pressed=0x7f020047;
        public static final int media_player_progress_bg=0x7f020048;
        public static final int media_player_progress_button=0x7f020049;
        public static final int menu_about=0x7f02004a;
        public static final int menu_reset=0x7f02004b;
        public static final int menu_save=0x7f02004c;
        public static final int menu_show_all_audio=0x7f02004d;
        public static final int more=0x7f02004e;
        public static final int morebg=0x7f02004f;
        public static final int morepress=0x7f020050;
        public static final int newitem=0x7f020051;
        public static final int online=0x7f020052;
        public static final int palyfh=0x7f020053;
        public static final int pause=0x7f020054;
        public static final int play=0x7f020055;
        public static final int playback_indicator=0x7f0200af;
        public static final int playtitle=0x7f020056;
        public static final int pressed_application_background=0x7f020057;
        public static final int pushbutton=0x7f020058;
        public static final int pushdivider=0x7f020059;
        public static final int qingai=0x7f02005a;
        public static final int qita=0x7f02005b;
        public static final int qiwu=0x7f02005c;
        public static final int renshen=0x7f02005d;
        public static final int rewind=0x7f02005e;
        public static final int rewind_selecor=0x7f02005f;
        public static final int ringdroidlogo=0x7f020060;
        public static final int rotate=0x7f020061;
        public static final int rotate2=0x7f020062;
        public static final int rotate_norm=0x7f020063;
        public static final int rotateleft=0x7f020064;
        public static final int rotateright=0x7f020065;
        public static final int scrollbar_horizontal_thumb=0x7f020066;
        public static final int scrollbar_horizontal_track=0x7f020067;
        public static final int sdcard=0x7f020068;
        public static final int search=0x7f020069;
        public static final int search_editview_clear=0x7f02006a;
        public static final int search_i_down2=0x7f02006b;
        public static final int searchbg=0x7f02006c;
        public static final int searchitem=0x7f02006d;
        public static final int searchitem1=0x7f02006e;
        public static final int searchitem2=0x7f02006f;
        public static final int seekbar_img=0x7f020070;
        public static final int selection_border=0x7f0200ae;
        public static final int serach=0x7f020071;
        public static final int set1=0x7f020072;
        public static final int set2=0x7f020073;
        public static final int set3=0x7f020074;
        public static final int set4=0x7f020075;
        public static final int set5=0x7f020076;
        public static final int set6=0x7f020077;
        public static final int set7=0x7f020078;
        public static final int set8=0x7f020079;
        public static final int setupfor=0x7f02007a;
        public static final int shandi=0x7f02007b;
        public static final int shenghuo=0x7f02007c;
        public static final int shengui=0x7f02007d;
        public static final int ss1=0x7f02007e;
        public static final int ss2=0x7f02007f;
        public static final int ssss=0x7f020080;
        public static final int star=0x7f020081;
        public static final int start=0x7f020082;
        public static final int switchfor=0x7f020083;
        public static final int tabbar_music=0x7f020084;
        public static final int tbg=0x7f020085;
        public static final int theme_bg_17=0x7f020086;
        public static final int thumb=0x7f020087;
        public static final int tianxiang=0x7f020088;
        public static final int tiao=0x7f020089;
        public static final int timecode=0x7f0200b1;
        public static final int timecode_shadow=0x7f0200b2;
        public static final int title=0x7f02008a;
        public static final int title1=0x7f02008b;
        public static final int title2=0x7f02008c;
        public static final int too=0x7f02008d;
        public static final int too1=0x7f02008e;
        public static final int too2=0x7f02008f;
        public static final int tray_handle_normal=0x7f020090;
        public static final int tray_handle_pressed=0x7f020091;
        public static final int tray_handle_selected=0x7f020092;
        public static final int type_alarm=0x7f020093;
        public static final int type_bkgnd_alarm=0x7f0200b3;
        public static final int type_bkgnd_music=0x7f0200b6;
        public static final int type_bkgnd_notification=0x7f0200b5;
        public static final int type_bkgnd_ringtone=0x7f0200b4;
        public static final int type_bkgnd_unsupported=0x7f0200b7;
        public static final int type_music=0x7f020094;
        public static final int type_notification=0x7f020095;
        public static final int type_ringtone=0x7f020096;
        public static final int up=0x7f020097;
        public static final int usbhost=0x7f020098;
        public static final int w=0x7f020099;
        public static final int waveform_selected=0x7f0200ab;
        public static final int waveform_unselected=0x7f0200ac;
        public static final int waveform_unselected_bkgnd_overlay=0x7f0200ad;
        public static final int wei_a1=0x7f02009a;
        public static final int wei_a2=0x7f02009b;
        public static final int wei_a3=0x7f02009c;
        public static final int wei_a4=0x7f02009d;
        public static final int weixintop1=0x7f02009e;
        public static final int wenhua=0x7f02009f;
        public static final int white=0x7f0200a8;
        public static final int wq=0x7f0200a0;
        public static final int wy=0x7f0200a1;
        public static final int xz=0x7f0200a2;
        public static final int xz1=0x7f0200a3;
        public static final int xz2=0x7f0200a4;
        public static final int ys=0x7f0200a5;
        public static final int yuying=0x7f0200a6;
        public static final int zhiwu=0x7f0200a7;
    }
    public static final class id {
        public static final int Readtext=0x7f090074;
        public static final int about=0x7f0900bd;
        public static final int adcontainer=0x7f090009;
        public static final int alarmsButton=0x7f090018;
        public static final int alert=0x7f0900b5;
        public static final int androidmarket=0x7f0900bc;
        public static final int auto_focus=0x7f090000;
        public static final int baidu=0x7f090080;
        public static final int banner=0x7f0900ac;
        public static final int banner_rl=0x7f090008;
        public static final int aldaza=0x7f090079;
        public static final int bf=0x7f0900a9;
        public static final int bkgnd=0x7f090024;
        public static final int btn_a=0x7f09004b;
        public static final int btn_b=0x7f09004c;
        public static final int btn_c=0x7f09004d;
        public static final int btn_d=0x7f09004e;
        public static final int btn_last=0x7f090075;
        public static final int btn_next=0x7f090076;
        public static final int btn_speak=0x7f090096;
        public static final int btn_top=0x7f090073;
        public static final int button1=0x7f09004a;
        public static final int button2=0x7f090078;
        public static final int button_choose_contact=0x7f09000b;
        public static final int button_do_nothing=0x7f09000c;
        public static final int button_make_default=0x7f09000a;
        public static final int cancel=0x7f090035;
        public static final int cancel_report=0x7f090015;
        public static final int canclebutton=0x7f09001f;
        public static final int checkbox1=0x7f09009a;
        public static final int clearcache=0x7f0900ba;
        public static final int clearwords=0x7f0900be;
        public static final int content=0x7f09007d;
        public static final int content_text=0x7f090068;
        public static final int currenttime=0x7f09000d;
        public static final int cust_title=0x7f090085;
        public static final int data=0x7f090047;
        public static final int decode=0x7f090001;
        public static final int decode_failed=0x7f090002;
        public static final int decode_succeeded=0x7f090003;
        public static final int desc=0x7f09006e;
        public static final int domobAdXML=0x7f090077;
        public static final int down_progress_bar=0x7f0900b2;
        public static final int down_progress_info=0x7f0900b3;
        public static final int down_title=0x7f0900b1;
        public static final int downbutton=0x7f09007b;
        public static final int download_notification_icon=0x7f090020;
        public static final int download_notification_progress_bar=0x7f090023;
        public static final int download_notification_progress_text=0x7f090021;
        public static final int download_notification_title=0x7f090022;
        public static final int downs=0x7f090086;
        public static final int drawer=0x7f09007c;
        public static final int editButton=0x7f090083;
        public static final int endmarker=0x7f090027;
        public static final int endtext=0x7f090031;
        public static final int event_info=0x7f0900af;
        public static final int event_title=0x7f0900ae;
        public static final int f_title=0x7f09003e;
        public static final int ffwd=0x7f09002b;
        public static final int filename=0x7f090034;
        public static final int foot=0x7f090087;
        public static final int gohome=0x7f0900b8;
        public static final int goods=0x7f09008a;
        public static final int gridView1=0x7f090057;
        public static final int grid_text=0x7f090099;
        public static final int gride=0x7f090098;
        public static final int handle=0x7f09007e;
        public static final int help_page=0x7f090046;
        public static final int horizontalview=0x7f09003b;
        public static final int icon=0x7f090040;
        public static final int ima=0x7f0900a7;
        public static final int image=0x7f090043;
        public static final int imageButton1=0x7f09001b;
        public static final int imageButton2=0x7f090053;
        public static final int imageButton3=0x7f090056;
        public static final int imageView1=0x7f090036;
        public static final int imageView2=0x7f090050;
        public static final int imageView3=0x7f090052;
        public static final int imageView4=0x7f090055;
        public static final int image_slideShow=0x7f09003d;
        public static final int img_clear_input=0x7f090091;
        public static final int info=0x7f090028;
        public static final int input=0x7f09008f;
        public static final int inputsearc=0x7f090094;
        public static final int layout=0x7f09003f;
        public static final int layout_webnav=0x7f09003a;
        public static final int linearLayout1=0x7f09004f;
        public static final int linearLayout2=0x7f090051;
        public static final int linearLayout3=0x7f090054;
        public static final int listView1=0x7f090037;
        public static final int listviewi=0x7f09008b;
        public static final int loadline=0x7f090049;
        public static final int localbutton=0x7f090058;
        public static final int logo=0x7f09008c;
        public static final int maingGridView=0x7f090090;
        public static final int mark_end=0x7f09002f;
        public static final int mark_start=0x7f09002e;
        public static final int messageback=0x7f0900bb;
        public static final int moreGridView=0x7f090092;
        public static final int muics=0x7f090095;
        public static final int myGrid=0x7f090038;
        public static final int name=0x7f090039;
        public static final int next=0x7f090010;
        public static final int notice=0x7f0900b6;
        public static final int notificationsButton=0x7f090019;
        public static final int notify_image=0x7f090066;
        public static final int notify_layout=0x7f090064;
        public static final int notify_text=0x7f090067;
        public static final int onlinebutton=0x7f090059;
        public static final int panel_download=0x7f0900b0;
        public static final int panel_event=0x7f0900ad;
        public static final int panel_image=0x7f0900ab;
        public static final int path=0x7f090044;
        public static final int pause=0x7f09000f;
        public static final int phone=0x7f0900b4;
        public static final int picturecount=0x7f090045;
        public static final int play=0x7f090029;
        public static final int playone=0x7f0900aa;
        public static final int playwork=0x7f090089;
        public static final int prev=0x7f09000e;
        public static final int progress=0x7f090012;
        public static final int progressBar1=0x7f090048;
        public static final int progress_circular=0x7f090061;
        public static final int push_ScrollView=0x7f09006f;
        public static final int push_des=0x7f09006c;
        public static final int push_des0=0x7f090071;
        public static final int push_icon=0x7f090069;
        public static final int push_name=0x7f09006b;
        public static final int push_nametxt=0x7f09006a;
        public static final int pushbottom=0x7f090070;
        public static final int pushbutton=0x7f090072;
        public static final int pushdivider=0x7f09006d;
        public static final int quit=0x7f090004;
        public static final int record=0x7f09005a;
        public static final int relative=0x7f090065;
        public static final int removed=0x7f090062;
        public static final int report_text=0x7f090013;
        public static final int restart_preview=0x7f090005;
        public static final int return_scan_result=0x7f090006;
        public static final int rew=0x7f09002a;
        public static final int ringtone_type=0x7f090033;
        public static final int ringtonesButton=0x7f090017;
        public static final int row_album=0x7f09005d;
        public static final int row_artist=0x7f09005c;
        public static final int row_display_name=0x7f09001e;
        public static final int row_icon=0x7f09005b;
        public static final int row_options_button=0x7f09005f;
        public static final int row_ringtone=0x7f09001c;
        public static final int row_starred=0x7f09001d;
        public static final int row_title=0x7f09005e;
        public static final int save=0x7f090032;
        public static final int search_filter=0x7f090016;
        public static final int search_go_btn=0x7f09008e;
        public static final int search_input_auto_layout=0x7f09008d;
        public static final int searchmore=0x7f090081;
        public static final int send_report=0x7f090014;
        public static final int setting=0x7f0900b9;
        public static final int share=0x7f090082;
        public static final int showcontrol=0x7f0900b7;
        public static final int slider1=0x7f09009c;
        public static final int slider2=0x7f09009e;
        public static final int slider3=0x7f0900a0;
        public static final int slider4=0x7f0900a2;
        public static final int slider5=0x7f0900a4;
        public static final int slider6=0x7f0900a6;
        public static final int startmarker=0x7f090026;
        public static final int starttext=0x7f090030;
        public static final int summitButton=0x7f09007a;
        public static final int switcher=0x7f09003c;
        public static final int temp_image=0x7f090063;
        public static final int text1=0x7f09009b;
        public static final int text2=0x7f09009d;
        public static final int text3=0x7f09009f;
        public static final int text4=0x7f0900a1;
        public static final int text5=0x7f0900a3;
        public static final int text6=0x7f0900a5;
        public static final int textView1=0x7f090088;
        public static final int titleTextView=0x7f09001a;
        public static final int title_relativeLayout=0x7f090084;
        public static final int totaltime=0x7f090011;
        public static final int tvMessage=0x7f090042;
        public static final int tvTitle=0x7f090041;
        public static final int types=0x7f090097;
        public static final int typetitle=0x7f090093;
        public static final int waveform=0x7f090025;
        public static final int webviewId=0x7f0900a8;
        public static final int workspace=0x7f09007f;
        public static final int wv1=0x7f090007;
        public static final int zoom_in=0x7f09002c;
        public static final int zoom_out=0x7f09002d;
        public static final int zoomview=0x7f090060;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int ad=0x7f030001;
        public static final int after_save_action=0x7f030002;
        public static final int audio_player_common=0x7f030003;
        public static final int audio_player_common_online=0x7f030004;
        public static final int bug_report_view=0x7f030005;
        public static final int choose_contact=0x7f030006;
        public static final int common_lingshen=0x7f030007;
        public static final int common_top=0x7f030008;
        public static final int contact_row=0x7f030009;
        public static final int dialog_work=0x7f03000a;
        public static final int download_notification=0x7f03000b;
        public static final int editor=0x7f03000c;
        public static final int file_save=0x7f03000d;
        public static final int first=0x7f03000e;
        public static final int grid=0x7f03000f;
        public static final int grid_item=0x7f030010;
        public static final int horizontal_space=0x7f030011;
        public static final int horizontalview=0x7f030012;
        public static final int image_view=0x7f030013;
        public static final int imageview=0x7f030014;
        public static final int item=0x7f030015;
        public static final int item_column=0x7f030016;
        public static final int itemll=0x7f030017;
        public static final int layout_notification=0x7f030018;
        public static final int list_item=0x7f030019;
        public static final int list_itemx=0x7f03001a;
        public static final int list_view=0x7f03001b;
        public static final int loading_ctl=0x7f03001c;
        public static final int loadmore=0x7f03001d;
        public static final int main=0x7f03001e;
        public static final int main1=0x7f03001f;
        public static final int main2=0x7f030020;
        public static final int main_list=0x7f030021;
        public static final int mainui=0x7f030022;
        public static final int media_select=0x7f030023;
        public static final int media_select_row=0x7f030024;
        public static final int myhorizontalview=0x7f030025;
        public static final int push_layout=0x7f030026;
        public static final int pushcontent=0x7f030027;
        public static final int readtxt=0x7f030028;
        public static final int sadchina=0x7f030029;
        public static final int second=0x7f03002a;
        public static final int settings_volume_streams=0x7f03002b;
        public static final int third=0x7f03002c;
        public static final int tiao=0x7f03002d;
        public static final int ui_audioplay=0x7f03002e;
        public static final int ui_audioplay_local=0x7f03002f;
        public static final int ui_downs=0x7f030030;
        public static final int ui_goods=0x7f030031;
        public static final int ui_list=0x7f030032;
        public static final int ui_list_local=0x7f030033;
        public static final int ui_login=0x7f030034;
        public static final int ui_main=0x7f030035;
        public static final int ui_music_list=0x7f030036;
        public static final int ui_search_music_list=0x7f030037;
        public static final int ui_searchs=0x7f030038;
        public static final int ui_selectring=0x7f030039;
        public static final int ui_typelist=0x7f03003a;
        public static final int ui_wall_grid=0x7f03003b;
        public static final int ui_wall_grid_item=0x7f03003c;
        public static final int volume_control=0x7f03003d;
        public static final int wanzhuanmain=0x7f03003e;
        public static final int webview=0x7f03003f;
        public static final int widget_goods_item=0x7f030040;
        public static final int widget_main_button=0x7f030041;
        public static final int widget_main_item=0x7f030042;
        public static final int widget_music_item=0x7f030043;
        public static final int widget_search_item=0x7f030044;
        public static final int widget_setting_item=0x7f030045;
        public static final int widget_type=0x7f030046;
        public static final int wy_universal_notification=0x7f030047;
    }
    public static final class menu {
        public static final int anzhimenu=0x7f0c0000;
        public static final int menu=0x7f0c0001;
        public static final int search=0x7f0c0002;
        public static final int selectring=0x7f0c0003;
    }
    public static final class raw {
        public static final int wqappsetting=0x7f060000;
    }
    public static final class string {
        public static final int about_text=0x7f0a0062;
        public static final int about_title=0x7f0a0061;
        public static final int alert_no_button=0x7f0a004c;
        public static final int alert_ok_button=0x7f0a004a;
        public static final int alert_title_failure=0x7f0a0049;
        public static final int alert_title_success=0x7f0a0048;
        public static final int alert_yes_button=0x7f0a004b;
        public static final int app_name=0x7f0a0000;
        public static final int app_name_debug=0x7f0a0001;
        public static final int artist_name=0x7f0a003d;
        public static final int bad_extension_error=0x7f0a0057;
        public static final int button_options=0x7f0a000e;
        public static final int button_start_record_activity=0x7f0a001c;
        public static final int choose_contact_ringtone_button=0x7f0a0027;
        public static final int choose_contact_title=0x7f0a0059;
        public static final int confirm_delete_non_ringdroid=0x7f0a0044;
        public static final int confirm_delete_ringdroid=0x7f0a0043;
        public static final int context_menu_contact=0x7f0a0031;
        public static final int context_menu_default_notification=0x7f0a0033;
        public static final int context_menu_default_ringtone=0x7f0a0032;
        public static final int context_menu_delete=0x7f0a0030;
        public static final int context_menu_edit=0x7f0a002f;
        public static final int default_notification_success_message=0x7f0a0019;
        public static final int default_ringtone_success_message=0x7f0a004e;
        public static final int delete_alarm=0x7f0a003f;
        public static final int delete_audio=0x7f0a0042;
        public static final int delete_cancel_button=0x7f0a0046;
        public static final int delete_failed=0x7f0a0047;
        public static final int delete_music=0x7f0a0041;
        public static final int delete_notification=0x7f0a0040;
        public static final int delete_ok_button=0x7f0a0045;
        public static final int delete_ringtone=0x7f0a003e;
        public static final int delete_tmp_error=0x7f0a0051;
        public static final int do_nothing_with_ringtone_button=0x7f0a0028;
        public static final int durationformatlong=0x7f0a0004;
        public static final int durationformatshort=0x7f0a0003;
        public static final int edit_intent=0x7f0a0022;
        public static final int end_label=0x7f0a0021;
        public static final int end_marker=0x7f0a0010;
        public static final int error_server_prompt=0x7f0a0060;
        public static final int ffwd=0x7f0a0014;
        public static final int file_save_button_cancel=0x7f0a0036;
        public static final int file_save_button_save=0x7f0a0035;
        public static final int file_save_title=0x7f0a0034;
        public static final int main_activity_label=0x7f0a001b;
        public static final int make_default_ringtone_button=0x7f0a0026;
        public static final int menu_about=0x7f0a002d;
        public static final int menu_privacy=0x7f0a0018;
        public static final int menu_reset=0x7f0a002c;
        public static final int menu_save=0x7f0a002b;
        public static final int menu_show_all_audio=0x7f0a002e;
        public static final int msg_default_format=0x7f0a0008;
        public static final int msg_default_meta=0x7f0a000b;
        public static final int msg_default_status=0x7f0a000a;
        public static final int msg_default_time=0x7f0a000c;
        public static final int msg_default_type=0x7f0a0009;
        public static final int msg_not_silent_warning=0x7f0a006e;
        public static final int msg_zero_notification_warning=0x7f0a006d;
        public static final int msg_zero_ringer_warning=0x7f0a006c;
        public static final int no=0x7f0a0007;
        public static final int no_extension_error=0x7f0a0058;
        public static final int no_sdcard=0x7f0a001e;
        public static final int no_space_error=0x7f0a0056;
        public static final int no_unique_filename=0x7f0a0050;
        public static final int play=0x7f0a0012;
        public static final int play_error=0x7f0a004f;
        public static final int pressbackagaintoquit=0x7f0a0002;
        public static final int progress_dialog_loading=0x7f0a0029;
        public static final int progress_dialog_saving=0x7f0a002a;
        public static final int read_error=0x7f0a0055;
        public static final int record_error=0x7f0a0052;
        public static final int rewind=0x7f0a0011;
        public static final int ringdroid_app_name=0x7f0a001a;
        public static final int ringtone_name_label=0x7f0a003c;
        public static final int ringtone_type_label=0x7f0a0037;
        public static final int save_button=0x7f0a0017;
        public static final int save_success_message=0x7f0a004d;
        public static final int sdcard_readonly=0x7f0a001d;
        public static final int sdcard_shared=0x7f0a001f;
        public static final int search_edit_box=0x7f0a000d;
        public static final int server_later=0x7f0a005e;
        public static final int server_never=0x7f0a005f;
        public static final int server_prompt=0x7f0a005c;
        public static final int server_title=0x7f0a005b;
        public static final int server_yes=0x7f0a005d;
        public static final int set_default_notification=0x7f0a0025;
        public static final int start_label=0x7f0a0020;
        public static final int start_marker=0x7f0a000f;
        public static final int stop=0x7f0a0013;
        public static final int success_contact_ringtone=0x7f0a005a;
        public static final int time_seconds=0x7f0a0023;
        public static final int too_small_error=0x7f0a0053;
        public static final int true_calce=0x7f0a0005;
        public static final int txt_volume=0x7f0a0063;
        public static final int txt_volume_alarm=0x7f0a0068;
        public static final int txt_volume_bind=0x7f0a006b;
        public static final int txt_volume_descr=0x7f0a0064;
        public static final int txt_volume_media=0x7f0a0067;
        public static final int txt_volume_notification=0x7f0a0066;
        public static final int txt_volume_ringer=0x7f0a0065;
        public static final int txt_volume_system=0x7f0a006a;
        public static final int txt_volume_voice_call=0x7f0a0069;
        public static final int type_alarm=0x7f0a0039;
        public static final int type_music=0x7f0a0038;
        public static final int type_notification=0x7f0a003a;
        public static final int type_ringtone=0x7f0a003b;
        public static final int what_to_do_with_ringtone=0x7f0a0024;
        public static final int write_error=0x7f0a0054;
        public static final int yes=0x7f0a0006;
        public static final int zoom_in=0x7f0a0015;
        public static final int zoom_out=0x7f0a0016;
    }
    public static final class style {
        public static final int AudioFileInfoOverlayText=0x7f0b0000;
        public static final int ChooseContactBackground=0x7f0b0003;
        public static final int HorizontalDividerBottom=0x7f0b0008;
        public static final int HorizontalDividerTop=0x7f0b0007;
        public static final int NoTitle=0x7f0b000a;
        public static final int NoTitleDialog=0x7f0b000b;
        public static final int TextSmall=0x7f0b0009;
        public static final int ToolbarBackground=0x7f0b0001;
        public static final int VerticalDividerForList=0x7f0b0004;
        public static final int VerticalDividerLeft=0x7f0b0005;
        public static final int VerticalDividerRight=0x7f0b0006;
        public static final int mainbtton=0x7f0b000c;
        public static final int newyear=0x7f0b0002;
    }
    public static final class styleable {
        /** 
         * Attributes for the DomobAdView.
   
         * @attr name cn.domob.android.ads:backgroundColor
         * @attr name cn.domob.android.ads:primaryTextColor
         * @attr name cn.domob.android.ads:keywords
         * @attr name cn.domob.android.ads:spots
         * @attr name cn.domob.android.ads:refreshInterval
         */
        public static final int[] cn_domob_android_ads_DomobAdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          * <p>This symbol is the offset where the {@link com.welreren.weixin.R.attr#backgroundColor}
          * attribute's value can be found in the {@link #cn_domob_android_ads_DomobAdView} array.
          *
   
          * @attr name cn.domob.android.ads:backgroundColor
          */
        public static final int cn_domob_android_ads_DomobAdView_backgroundColor = 0;
        /**
          * <p>This symbol is the offset where the {@link com.welreren.weixin.R.attr#keywords}
          * attribute's value can be found in the {@link #cn_domob_android_ads_DomobAdView} array.
          *
   
          * @attr name cn.domob.android.ads:keywords
          */
        public static final int cn_domob_android_ads_DomobAdView_keywords = 2;
        /**
          * <p>This symbol is the offset where the {@link com.welreren.weixin.R.attr#refreshInterval}
          * attribute's value can be found in the {@link #cn_domob_android_ads_DomobAdView} array.
          *
   
          * @attr name cn.domob.android.ads:refreshInterval
          */
        public static final int cn_domob_android_ads_DomobAdView_refreshInterval = 4;
        /**
          * <p>This symbol is the offset where the {@link com.welreren.weixin.R.attr#primaryTextColor}
          * attribute's value can be found in the {@link #cn_domob_android_ads_DomobAdView} array.
          *
   
          * @attr name cn.domob.android.ads:primaryTextColor
          */
        public static final int cn_domob_android_ads_DomobAdView_primaryTextColor = 1;
        /**
          * <p>This symbol is the offset where the {@link com.welreren.weixin.R.attr#spots}
          * attribute's value can be found in the {@link #cn_domob_android_ads_DomobAdView} array.
          *
   
          * @attr name cn.domob.android.ads:spots
          */
        public static final int cn_domob_android_ads_DomobAdView_spots = 3;
    };
    public static final class xml {
        public static final int setting=0x7f050000;
    }
}
