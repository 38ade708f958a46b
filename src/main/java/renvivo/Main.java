/*
 * Starts the program: the constructor resets the playing row, loads the settings file and copies
 * each value into static fields shared across the program. It then converts the three transparency
 * levels to alpha values before building the rest. The statics are set before TableFrame is
 * created, and tf must be set before playback code such as MP3Play reaches Main.tf.
 */
package renvivo;

class Main {
    static TableFrame tf;
    static LoadSaveConfig lsc;
    final static int buttonShortWidth = 50, buttonShortHeight = 20;//Short幅
    final static int buttonNormalWidth = 80, buttonNormalHeight = 20;//Normal幅
    final static int buttonMiddleWidth = 140, buttonMiddleHeight = 20;//Middle幅
    final static int buttonLongWidth = 260, buttonLongHeight = 20;//Long幅
    static int position;
    static int exchange = 0;
    static int size;
    /**
     * index is the table row being played, which MP3Play advances; shuffle_index here is separate
     * from the Main.tf.shuffle_index that MP3Play uses.
     */
    static int index, shuffle_index;
    /**
     * The true default holds only until the constructor overwrites it from the settings, which
     * gives false when BORDER is missing or the load failed.
     */
    static boolean borderDisplay = true;
    static int positionMove;
    static boolean shuffleMode = false;
    
    static int mTransparenceI;//メインの透明度
    /**
     * Alpha values derived from the integer levels: level n in 0 to 10 gives 1.0 - 0.1 n, and any
     * other level leaves the float at its default 0.0.
     */
    static float mTransparenceF;
    static int aTransparenceI;//アルバム名などの透明度
    static float aTransparenceF;
    static int bTransparenceI;//シャッフル画面のボタンなどの透明度
    static float bTransparenceF;
    
    static int borderType = 0; //画面枠線のタイプ
    static int borderLineColorR, borderLineColorG, borderLineColorB;
    static int borderMarginColorR, borderMarginColorG, borderMarginColorB;
    
    static int timeColorR, timeColorG, timeColorB;
    static int titleColorR, titleColorG, titleColorB;
    static int backgroundColorR, backgroundColorG, backgroundColorB;
    
    public Main() throws Exception {

        index = 0;
        shuffle_index = 0;
        
        lsc = new LoadSaveConfig();
        // If the file can't be read, every getter returns 0 or false, so all three transparency
        // levels become 0 and their alphas 1.0.
        lsc.loadConfig();
                
        timeColorR = lsc.getTIME_COLOR_R();
        timeColorG = lsc.getTIME_COLOR_G();
        timeColorB = lsc.getTIME_COLOR_B();
        titleColorR = lsc.getTITLE_COLOR_R();
        titleColorG = lsc.getTITLE_COLOR_G();
        titleColorB = lsc.getTITLE_COLOR_B();
        backgroundColorR = lsc.getBACKGROUND_COLOR_R();
        backgroundColorG = lsc.getBACKGROUND_COLOR_G();
        backgroundColorB = lsc.getBACKGROUND_COLOR_B();
        
        
        position = lsc.getPOSITION();
        size = lsc.getSIZE();
        borderDisplay = lsc.getBORDER();
        positionMove = lsc.getPOSITION_MOVE();
        borderLineColorR = lsc.getBORDER_LINE_COLOR_R();
        borderLineColorG = lsc.getBORDER_LINE_COLOR_G();
        borderLineColorB = lsc.getBORDER_LINE_COLOR_B();
        borderMarginColorR = lsc.getBORDER_MARGIN_COLOR_R();
        borderMarginColorG = lsc.getBORDER_MARGIN_COLOR_G();
        borderMarginColorB = lsc.getBORDER_MARGIN_COLOR_B();
        
        mTransparenceI = lsc.getTRANSPARENCE_M();
        aTransparenceI = lsc.getTRANSPARENCE_A();
        bTransparenceI = lsc.getTRANSPARENCE_B();
        
        // Example: a level of 3 matches only the fourth test and gives 0.7; the tests are
        // independent ifs, so each one is checked.
        if(mTransparenceI == 0){mTransparenceF = 1.0f;}
        if(mTransparenceI == 1){mTransparenceF = 0.9f;}
        if(mTransparenceI == 2){mTransparenceF = 0.8f;}
        if(mTransparenceI == 3){mTransparenceF = 0.7f;}
        if(mTransparenceI == 4){mTransparenceF = 0.6f;}
        if(mTransparenceI == 5){mTransparenceF = 0.5f;}
        if(mTransparenceI == 6){mTransparenceF = 0.4f;}
        if(mTransparenceI == 7){mTransparenceF = 0.3f;}
        if(mTransparenceI == 8){mTransparenceF = 0.2f;}
        if(mTransparenceI == 9){mTransparenceF = 0.1f;}
        if(mTransparenceI == 10){mTransparenceF = 0.0f;}
        
        if(aTransparenceI == 0){aTransparenceF = 1.0f;}
        if(aTransparenceI == 1){aTransparenceF = 0.9f;}
        if(aTransparenceI == 2){aTransparenceF = 0.8f;}
        if(aTransparenceI == 3){aTransparenceF = 0.7f;}
        if(aTransparenceI == 4){aTransparenceF = 0.6f;}
        if(aTransparenceI == 5){aTransparenceF = 0.5f;}
        if(aTransparenceI == 6){aTransparenceF = 0.4f;}
        if(aTransparenceI == 7){aTransparenceF = 0.3f;}
        if(aTransparenceI == 8){aTransparenceF = 0.2f;}
        if(aTransparenceI == 9){aTransparenceF = 0.1f;}
        if(aTransparenceI == 10){aTransparenceF = 0.0f;}
        
        if(bTransparenceI == 0){bTransparenceF = 1.0f;}
        if(bTransparenceI == 1){bTransparenceF = 0.9f;}
        if(bTransparenceI == 2){bTransparenceF = 0.8f;}
        if(bTransparenceI == 3){bTransparenceF = 0.7f;}
        if(bTransparenceI == 4){bTransparenceF = 0.6f;}
        if(bTransparenceI == 5){bTransparenceF = 0.5f;}
        if(bTransparenceI == 6){bTransparenceF = 0.4f;}
        if(bTransparenceI == 7){bTransparenceF = 0.3f;}
        if(bTransparenceI == 8){bTransparenceF = 0.2f;}
        if(bTransparenceI == 9){bTransparenceF = 0.1f;}
        if(bTransparenceI == 10){bTransparenceF = 0.0f;}
        
        new XMLtoArrayList();
        
        // tf is assigned only after TableFrame's constructor returns, so code run during that
        // constructor sees Main.tf still null.
        tf = new TableFrame();
        new TabletoBackupXML();
        System.out.println("positionMove = " + positionMove);
        }
    
    /**
     * Any exception from the constructor, such as a NumberFormatException from loadConfig, ends
     * main with a stack trace.
     */
    public static void main(String[] args)throws Exception {
        new Main();
    }
}
