package com.fenvimex.somcarro;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_brasilia=0x7f020000;
        public static final int ic_camaro=0x7f020001;
        public static final int ic_dodge_ram=0x7f020002;
        public static final int ic_fiat_uno=0x7f020003;
        public static final int ic_fiorino=0x7f020004;
        public static final int ic_fuscao_preto=0x7f020005;
        public static final int ic_launcher=0x7f020006;
    }
    public static final class id {
        public static final int adview=0x7f080000;
        public static final int listView=0x7f080001;
        public static final int menu_parar=0x7f080002;
    }
    public static final class layout {
        public static final int activity_select_music=0x7f030000;
    }
    public static final class menu {
        public static final int activity_select_music=0x7f070000;
    }
    public static final class raw {
        public static final int brasilia_amarela=0x7f040000;
        public static final int camaro_amarelo=0x7f040001;
        public static final int cara_fiat_uno=0x7f040002;
        public static final int dodge_ram=0x7f040003;
        public static final int fuscao_preto=0x7f040004;
        public static final int musica_fiorino=0x7f040005;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_parar=0x7f050004;
        public static final int menu_pausar=0x7f050003;
        public static final int menu_settings=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
