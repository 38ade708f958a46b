/*
 * Builds a fixed-size, always-on-top settings window that shows and edits display options kept as
 * static fields on Main: an image position type, three transparency levels (music, album and
 * background image) and five colours. The constructor reads Main's current values to preselect the
 * radio buttons and to tint the colour buttons, then shows the window. Every click goes to the one
 * actionPerformed handler, which matches the event source by identity. It writes the choice back
 * into Main or opens a colour selector window. It then rebuilds and repaints TableFrame.gf when
 * that window exists, repaints this frame and saves the configuration through Main.lsc.
 */
package renvivo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * The frame is its own listener, so actionPerformed tells controls apart only by comparing the
 * event source with these fields; every field must be assigned before its addActionListener call
 * for that comparison to match.
 */
class ConfigFrame extends JFrame implements ActionListener{
    
    /**
     * The five VectorButton1 fields act as section headings above each group of controls; this
     * frame registers no listener on them, so clicking one changes no setting here.
     */
    JButton position;
    JButton transparenceM;
    JButton transparenceA;
    JButton transparenceB;
    JButton color;
    JButton time;
    JButton title;
    JButton background;
    JButton borderLine;
    JButton borderMargin;
    /**
     * Position choices A to D; selecting psN stores N (1 to 4) in Main.position.
     */
    JRadioButton ps1;
    JRadioButton ps2;
    JRadioButton ps3;
    JRadioButton ps4;
    /**
     * The suffix counts down while the label counts up: tpMxx is labelled (10-xx)*10 and maps to
     * index 10-xx, so tpM07 shows "30", stores index 3 and stores 0.7f as the float value.
     */
    JRadioButton tpM10;
    JRadioButton tpM09;
    JRadioButton tpM08;
    JRadioButton tpM07;
    JRadioButton tpM06;
    JRadioButton tpM05;
    JRadioButton tpM04;
    JRadioButton tpM03;
    JRadioButton tpM02;
    JRadioButton tpM01;
    JRadioButton tpM00;
    /**
     * Same countdown scheme as the music row, applied to the album image settings.
     */
    JRadioButton tpA10;
    JRadioButton tpA09;
    JRadioButton tpA08;
    JRadioButton tpA07;
    JRadioButton tpA06;
    JRadioButton tpA05;
    JRadioButton tpA04;
    JRadioButton tpA03;
    JRadioButton tpA02;
    JRadioButton tpA01;
    JRadioButton tpA00;
    /**
     * Same countdown scheme as the music row, applied to the background image settings.
     */
    JRadioButton tpB10;
    JRadioButton tpB09;
    JRadioButton tpB08;
    JRadioButton tpB07;
    JRadioButton tpB06;
    JRadioButton tpB05;
    JRadioButton tpB04;
    JRadioButton tpB03;
    JRadioButton tpB02;
    JRadioButton tpB01;
    JRadioButton tpB00;
    
    /**
     * One group per transparency row, so picking a value in a row clears the others in that row
     * only; the three rows stay independent.
     */
    ButtonGroup tpMRb;
    ButtonGroup tpARb;
    ButtonGroup tpBRb;
    
    
    /**
     * Builds and shows the window in one call, so creating an instance is enough to open it; the
     * controls reflect Main's values at construction time and are not refreshed if Main changes
     * later.
     */
    public ConfigFrame() {
        // The look and feel is set before any component is created so that all of them use it; if
        // loading fails the stack trace is printed and the frame is still built with whatever look
        // and feel was active.
        try {
        UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");//LAF
        } catch( ClassNotFoundException e ) {e.printStackTrace();
        } catch( InstantiationException e ) {e.printStackTrace();
        } catch( IllegalAccessException e ) {e.printStackTrace();
        } catch( UnsupportedLookAndFeelException e ) {e.printStackTrace();}
        
        setTitle(" Configuration Panel - IMAGINE");
        
	// The icon path is relative to the process working directory, so launching from another
	// directory leaves the default icon.
	setIconImage(Toolkit.getDefaultToolkit().getImage("./image/frameIcon.png"));//アイコン設置
	
        // The size must be set before the heading buttons are placed, because their x position is
        // computed from getWidth().
        setSize(500,330);//大きさ設定
        setLocationRelativeTo(null);//中央へ
        setResizable(false);//大きさ変更不可
        setAlwaysOnTop(true);//一番前へ
        // With no layout manager every component needs explicit setBounds; one added without
        // bounds would have zero size and not appear.
        setLayout(null);
        addWindowListener(new ConfigFrameWindowAdapter());
        //背景
        ConfigBackground cb=new ConfigBackground();
        // The background covers the whole 500 by 330 frame; it is only added at the end of the
        // constructor so it sits behind the controls.
        cb.setBounds(0,0,500,330);
        //ボタン
        position=new VectorButton1();
        // (getWidth()-300)/2 centres the 300-pixel button: with a width of 500 this gives x = 100.
        position.setBounds((getWidth()-300)/2,10,300,24);
        position.setOpaque(false);
        position.setText("Music Image / Album Image Position (type)");
        position.setFont(new Font("Times Romen",Font.BOLD,12));
        add(position);
        
        transparenceM=new VectorButton1();
        transparenceM.setBounds( (getWidth()-300)/2 , 60, 300, 24);
        transparenceM.setOpaque(false);
        transparenceM.setText("Music Image Transparence (%)");
        transparenceM.setFont(new Font("Times Romen",Font.BOLD,12));
        add(transparenceM);
        
        transparenceA=new VectorButton1();
        transparenceA.setBounds( (getWidth()-300)/2 , 110, 300, 24);
        transparenceA.setOpaque(false);
        transparenceA.setText("Album Image Transparence (%)");
        transparenceA.setFont(new Font("Times Romen",Font.BOLD,12));
        add(transparenceA);
        
        transparenceB=new VectorButton1();
        transparenceB.setBounds( (getWidth()-300)/2 , 160, 300, 24);
        transparenceB.setOpaque(false);
        transparenceB.setText("Background Image Transparence (%)");
        transparenceB.setFont(new Font("Times Romen",Font.BOLD,12));
        add(transparenceB);
        
        color=new VectorButton1();
        color.setBounds( (getWidth()-300)/2 , 210, 300, 24);
        color.setOpaque(false);
        color.setText("Color");
        color.setFont(new Font("Times Romen",Font.BOLD,12));
        add(color);
        
        // The colour buttons have no subclass and use their stored Main colour as their own
        // background, so the button itself previews the current setting.
        time=new JButton("Time");
        time.setFont(new Font("Times Romen",Font.BOLD,12));
        time.setBounds(90,240,100,24);
        time.setBackground(new Color(Main.timeColorR,Main.timeColorG,Main.timeColorB));
        // Text turns white only for exact black (0,0,0); a very dark colour such as (10,10,10)
        // still gets black text.
        if(Main.timeColorR==0 && Main.timeColorG==0 && Main.timeColorB==0){time.setForeground(Color.white);}else{time.setForeground(Color.black);}
        add(time);
        time.addActionListener(this);
        
        title=new JButton("Title");
        title.setFont(new Font("Times Romen",Font.BOLD,12));
        title.setBounds(200,240,100,24);
        title.setBackground(new Color(Main.titleColorR,Main.titleColorG,Main.titleColorB));
        if(Main.titleColorR==0 && Main.titleColorG==0 && Main.titleColorB==0){title.setForeground(Color.white);}else{title.setForeground(Color.black);}
        add(title);
        title.addActionListener(this);
        
        background=new JButton("Background");
        background.setFont(new Font("Times Romen",Font.BOLD,12));
        background.setBounds(310,240,100,24);
        background.setBackground(new Color(Main.backgroundColorR,Main.backgroundColorG,Main.backgroundColorB));
        if(Main.backgroundColorR==0 && Main.backgroundColorG==0 && Main.backgroundColorB==0){background.setForeground(Color.white);}else{background.setForeground(Color.black);}
        add(background);
        background.addActionListener(this);
        
        borderLine=new JButton("Border Line");
        borderLine.setFont(new Font("Times Romen",Font.BOLD,12));
        borderLine.setBounds(120,270,120,24);
        borderLine.setBackground(new Color(Main.borderLineColorR,Main.borderLineColorG,Main.borderLineColorB));
        if(Main.borderLineColorR==0 && Main.borderLineColorG==0 && Main.borderLineColorB==0){borderLine.setForeground(Color.white);}else{borderLine.setForeground(Color.black);}
        add(borderLine);
        borderLine.addActionListener(this);
        
        borderMargin=new JButton("Border Margin");
        borderMargin.setFont(new Font("Times Romen",Font.BOLD,12));
        borderMargin.setBounds(260,270,120,24);
        borderMargin.setBackground(new Color(Main.borderMarginColorR,Main.borderMarginColorG,Main.borderMarginColorB));
        if(Main.borderMarginColorR==0 && Main.borderMarginColorG==0 && Main.borderMarginColorB==0){borderMargin.setForeground(Color.white);}else{borderMargin.setForeground(Color.black);}
        add(borderMargin);
        borderMargin.addActionListener(this);
        
        
        ps1=new JRadioButton("A");
        ps2=new JRadioButton("B");
        ps3=new JRadioButton("C");
        ps4=new JRadioButton("D");
        
        // This group is local; after construction the radio buttons keep it alive, which is enough
        // for the one-of-four selection to hold.
        ButtonGroup ps = new ButtonGroup();
        ps.add(ps1); //グループにボタンを追加
        ps.add(ps2);
        ps.add(ps3);
        ps.add(ps4);
        
        ps1.setBounds(170,36,40,20);
        ps2.setBounds(210,36,40,20);
        ps3.setBounds(250,36,40,20);
        ps4.setBounds(290,36,40,20);
        
        ps1.setOpaque(false);
        ps2.setOpaque(false);
        ps3.setOpaque(false);
        ps4.setOpaque(false);
        
        ps1.setForeground(Color.yellow);
        ps2.setForeground(Color.green);
        ps3.setForeground(Color.magenta);
        ps4.setForeground(Color.orange);
        
        add(ps1);
        add(ps2);
        add(ps3);
        add(ps4);
        ps1.addActionListener(this);
        ps2.addActionListener(this);
        ps3.addActionListener(this);
        ps4.addActionListener(this);
        
        // Main.position must be 1 to 4 to show a selection; any other value leaves all four
        // unselected until the user picks one.
        switch(Main.position){
            case 1:
                ps1.setSelected(true);
                break;
            case 2:
                ps2.setSelected(true);
                break;
            case 3:
                ps3.setSelected(true);
                break;
            case 4:
                ps4.setSelected(true);
                break;
        }
        
        //不透明度
        tpM10=new JRadioButton("0");
        tpM09=new JRadioButton("10");
        tpM08=new JRadioButton("20");
        tpM07=new JRadioButton("30");
        tpM06=new JRadioButton("40");
        tpM05=new JRadioButton("50");
        tpM04=new JRadioButton("60");
        tpM03=new JRadioButton("70");
        tpM02=new JRadioButton("80");
        tpM01=new JRadioButton("90");
        tpM00=new JRadioButton("100");
        
        tpA10=new JRadioButton("0");
        tpA09=new JRadioButton("10");
        tpA08=new JRadioButton("20");
        tpA07=new JRadioButton("30");
        tpA06=new JRadioButton("40");
        tpA05=new JRadioButton("50");
        tpA04=new JRadioButton("60");
        tpA03=new JRadioButton("70");
        tpA02=new JRadioButton("80");
        tpA01=new JRadioButton("90");
        tpA00=new JRadioButton("100");
        
        tpB10=new JRadioButton("0");
        tpB09=new JRadioButton("10");
        tpB08=new JRadioButton("20");
        tpB07=new JRadioButton("30");
        tpB06=new JRadioButton("40");
        tpB05=new JRadioButton("50");
        tpB04=new JRadioButton("60");
        tpB03=new JRadioButton("70");
        tpB02=new JRadioButton("80");
        tpB01=new JRadioButton("90");
        tpB00=new JRadioButton("100");
        
        // Every transparency label is drawn in red, whatever its row or value.
        tpM10.setForeground(Color.red);
        tpM02.setForeground(Color.red);
        tpM03.setForeground(Color.red);
        tpM04.setForeground(Color.red);
        tpM05.setForeground(Color.red);
        tpM06.setForeground(Color.red);
        tpM07.setForeground(Color.red);
        tpM08.setForeground(Color.red);
        tpM09.setForeground(Color.red);
        tpM01.setForeground(Color.red);
        tpM00.setForeground(Color.red);
        
        tpA10.setForeground(Color.red);
        tpA02.setForeground(Color.red);
        tpA03.setForeground(Color.red);
        tpA04.setForeground(Color.red);
        tpA05.setForeground(Color.red);
        tpA06.setForeground(Color.red);
        tpA07.setForeground(Color.red);
        tpA08.setForeground(Color.red);
        tpA09.setForeground(Color.red);
        tpA01.setForeground(Color.red);
        tpA00.setForeground(Color.red);
        
        tpB10.setForeground(Color.red);
        tpB02.setForeground(Color.red);
        tpB03.setForeground(Color.red);
        tpB04.setForeground(Color.red);
        tpB05.setForeground(Color.red);
        tpB06.setForeground(Color.red);
        tpB07.setForeground(Color.red);
        tpB08.setForeground(Color.red);
        tpB09.setForeground(Color.red);
        tpB01.setForeground(Color.red);
        tpB00.setForeground(Color.red);
        
        // All eleven buttons of a row share one group, so exactly one value per row can be
        // selected at a time.
        tpMRb=new ButtonGroup();
        tpMRb.add(tpM10);
        tpMRb.add(tpM09);
        tpMRb.add(tpM08);
        tpMRb.add(tpM07);
        tpMRb.add(tpM06);
        tpMRb.add(tpM05);
        tpMRb.add(tpM04);
        tpMRb.add(tpM03);
        tpMRb.add(tpM02);
        tpMRb.add(tpM01);
        tpMRb.add(tpM00);
        
        tpARb=new ButtonGroup();
        tpARb.add(tpA10);
        tpARb.add(tpA09);
        tpARb.add(tpA08);
        tpARb.add(tpA07);
        tpARb.add(tpA06);
        tpARb.add(tpA05);
        tpARb.add(tpA04);
        tpARb.add(tpA03);
        tpARb.add(tpA02);
        tpARb.add(tpA01);
        tpARb.add(tpA00);
        
        tpBRb=new ButtonGroup();
        tpBRb.add(tpB10);
        tpBRb.add(tpB09);
        tpBRb.add(tpB08);
        tpBRb.add(tpB07);
        tpBRb.add(tpB06);
        tpBRb.add(tpB05);
        tpBRb.add(tpB04);
        tpBRb.add(tpB03);
        tpBRb.add(tpB02);
        tpBRb.add(tpB01);
        tpBRb.add(tpB00);
        
        // Columns are 38 pixels apart starting at x = 38; the last button is 50 wide to fit "100"
        // and ends at 468, inside the 500-pixel frame.
        tpM10.setBounds( 38, 88,38,16);
        tpM09.setBounds( 76, 88,38,16);
        tpM08.setBounds(114, 88,38,16);
        tpM07.setBounds(152, 88,38,16);
        tpM06.setBounds(190, 88,38,16);
        tpM05.setBounds(228, 88,38,16);
        tpM04.setBounds(266, 88,38,16);
        tpM03.setBounds(304, 88,38,16);
        tpM02.setBounds(342, 88,38,16);
        tpM01.setBounds(380, 88,38,16);
        tpM00.setBounds(418, 88,50,16);
        
        // The album row reuses the music row's columns, 50 pixels lower.
        tpA10.setBounds( 38,138,38,16);
        tpA09.setBounds( 76,138,38,16);
        tpA08.setBounds(114,138,38,16);
        tpA07.setBounds(152,138,38,16);
        tpA06.setBounds(190,138,38,16);
        tpA05.setBounds(228,138,38,16);
        tpA04.setBounds(266,138,38,16);
        tpA03.setBounds(304,138,38,16);
        tpA02.setBounds(342,138,38,16);
        tpA01.setBounds(380,138,38,16);
        tpA00.setBounds(418,138,50,16);
        
        // The background row reuses the same columns, another 50 pixels lower.
        tpB10.setBounds( 38,188,38,16);
        tpB09.setBounds( 76,188,38,16);
        tpB08.setBounds(114,188,38,16);
        tpB07.setBounds(152,188,38,16);
        tpB06.setBounds(190,188,38,16);
        tpB05.setBounds(228,188,38,16);
        tpB04.setBounds(266,188,38,16);
        tpB03.setBounds(304,188,38,16);
        tpB02.setBounds(342,188,38,16);
        tpB01.setBounds(380,188,38,16);
        tpB00.setBounds(418,188,50,16);
        
        add(tpM10);
        add(tpM09);
        add(tpM08);
        add(tpM07);
        add(tpM06);
        add(tpM05);
        add(tpM04);
        add(tpM03);
        add(tpM02);
        add(tpM01);
        add(tpM00);
        
        add(tpA10);
        add(tpA09);
        add(tpA08);
        add(tpA07);
        add(tpA06);
        add(tpA05);
        add(tpA04);
        add(tpA03);
        add(tpA02);
        add(tpA01);
        add(tpA00);
        
        add(tpB10);
        add(tpB09);
        add(tpB08);
        add(tpB07);
        add(tpB06);
        add(tpB05);
        add(tpB04);
        add(tpB03);
        add(tpB02);
        add(tpB01);
        add(tpB00);
        
        tpM10.addActionListener(this);
        tpM09.addActionListener(this);
        tpM08.addActionListener(this);
        tpM07.addActionListener(this);
        tpM06.addActionListener(this);
        tpM05.addActionListener(this);
        tpM04.addActionListener(this);
        tpM03.addActionListener(this);
        tpM02.addActionListener(this);
        tpM01.addActionListener(this);
        tpM00.addActionListener(this);
        
        tpA10.addActionListener(this);
        tpA09.addActionListener(this);
        tpA08.addActionListener(this);
        tpA07.addActionListener(this);
        tpA06.addActionListener(this);
        tpA05.addActionListener(this);
        tpA04.addActionListener(this);
        tpA03.addActionListener(this);
        tpA02.addActionListener(this);
        tpA01.addActionListener(this);
        tpA00.addActionListener(this);
        
        tpB10.addActionListener(this);
        tpB09.addActionListener(this);
        tpB08.addActionListener(this);
        tpB07.addActionListener(this);
        tpB06.addActionListener(this);
        tpB05.addActionListener(this);
        tpB04.addActionListener(this);
        tpB03.addActionListener(this);
        tpB02.addActionListener(this);
        tpB01.addActionListener(this);
        tpB00.addActionListener(this);
        
        
        // The stored index 0 to 10 selects the button labelled index*10; an index outside that
        // range leaves the row unselected.
        switch(Main.mTransparenceI){
            case 0:
                tpM10.setSelected(true);
                break;
            case 1:
                tpM09.setSelected(true);
                break;
            case 2:
                tpM08.setSelected(true);
                break;
            case 3:
                tpM07.setSelected(true);
                break;
            case 4:
                tpM06.setSelected(true);
                break;
            case 5:
                tpM05.setSelected(true);
                break;
            case 6:
                tpM04.setSelected(true);
                break;
            case 7:
                tpM03.setSelected(true);
                break;
            case 8:
                tpM02.setSelected(true);
                break;
            case 9:
                tpM01.setSelected(true);
                break;
            case 10:
                tpM00.setSelected(true);
                break;
        }
        // Same index-to-button mapping as the music row, for the album setting.
        switch(Main.aTransparenceI){
            case 0:
                tpA10.setSelected(true);
                break;
            case 1:
                tpA09.setSelected(true);
                break;
            case 2:
                tpA08.setSelected(true);
                break;
            case 3:
                tpA07.setSelected(true);
                break;
            case 4:
                tpA06.setSelected(true);
                break;
            case 5:
                tpA05.setSelected(true);
                break;
            case 6:
                tpA04.setSelected(true);
                break;
            case 7:
                tpA03.setSelected(true);
                break;
            case 8:
                tpA02.setSelected(true);
                break;
            case 9:
                tpA01.setSelected(true);
                break;
            case 10:
                tpA00.setSelected(true);
                break;
        }
        // Same index-to-button mapping as the music row, for the background setting.
        switch(Main.bTransparenceI){
            case 0:
                tpB10.setSelected(true);
                break;
            case 1:
                tpB09.setSelected(true);
                break;
            case 2:
                tpB08.setSelected(true);
                break;
            case 3:
                tpB07.setSelected(true);
                break;
            case 4:
                tpB06.setSelected(true);
                break;
            case 5:
                tpB05.setSelected(true);
                break;
            case 6:
                tpB04.setSelected(true);
                break;
            case 7:
                tpB03.setSelected(true);
                break;
            case 8:
                tpB02.setSelected(true);
                break;
            case 9:
                tpB01.setSelected(true);
                break;
            case 10:
                tpB00.setSelected(true);
                break;
        }
        
        // Components added later lie under earlier ones in a null-layout container, so adding the
        // background last keeps it beneath all the controls.
        add(cb);//背景
        // The window is shown only after every control exists and has its preselection, so it
        // never appears half built.
        setVisible(true);
    }
    
    /**
     * Each event passes through all the independent if blocks, but only the one whose field is the
     * source acts. The refresh and the save at the end run for every action, including
     * colour-button clicks and re-clicking an already selected radio button.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
        // The five colour buttons each open their own selector window; this handler stores no
        // colour itself, so any colour change is left to that selector.
        if (evt.getSource() == time) {
            new SelectTimeColor();
        }
        if (evt.getSource() == title) {
            new SelectTitleColor();
        }
        if (evt.getSource() == background) {
            new SelectBackgroundColor();
        }
        if (evt.getSource() == borderLine) {
            new SelectBorderLineColor();
        }
        if (evt.getSource() == borderMargin) {
            new SelectBorderMarginColor();
        }
        // Position choice A to D maps directly to 1 to 4 in Main.position.
        if (evt.getSource() == ps1) {
            Main.position=1;
        }
        if (evt.getSource() == ps2) {
            Main.position=2;
        }
        if (evt.getSource() == ps3) {
            Main.position=3;
        }
        if (evt.getSource() == ps4) {
            Main.position=4;
        }
        // Each music button sets both forms together so they stay consistent: the float equals (10
        // - index) / 10, for example index 0 gives 1.0f and index 10 gives 0.0f.
        if (evt.getSource() == tpM10) {
            Main.mTransparenceI=0;
            Main.mTransparenceF=1.0f;
        }
        if (evt.getSource() == tpM09) {
            Main.mTransparenceI=1;
            Main.mTransparenceF=0.9f;
        }
        if (evt.getSource() == tpM08) {
            Main.mTransparenceI=2;
            Main.mTransparenceF=0.8f;
        }
        if (evt.getSource() == tpM07) {
            Main.mTransparenceI=3;
            Main.mTransparenceF=0.7f;
        }
        if (evt.getSource() == tpM06) {
            Main.mTransparenceI=4;
            Main.mTransparenceF=0.6f;
        }
        if (evt.getSource() == tpM05) {
            Main.mTransparenceI=5;
            Main.mTransparenceF=0.5f;
        }
        if (evt.getSource() == tpM04) {
            Main.mTransparenceI=6;
            Main.mTransparenceF=0.4f;
        }
        if (evt.getSource() == tpM03) {
            Main.mTransparenceI=7;
            Main.mTransparenceF=0.3f;
        }
        if (evt.getSource() == tpM02) {
            Main.mTransparenceI=8;
            Main.mTransparenceF=0.2f;
        }
        if (evt.getSource() == tpM01) {
            Main.mTransparenceI=9;
            Main.mTransparenceF=0.1f;
        }
        if (evt.getSource() == tpM00) {
            Main.mTransparenceI=10;
            Main.mTransparenceF=0.0f;
        }
        // The album buttons apply the same index-to-float pairing to Main's album fields.
        if (evt.getSource() == tpA10) {
            Main.aTransparenceI=0;
            Main.aTransparenceF=1.0f;
        }
        if (evt.getSource() == tpA09) {
            Main.aTransparenceI=1;
            Main.aTransparenceF=0.9f;
        }
        if (evt.getSource() == tpA08) {
            Main.aTransparenceI=2;
            Main.aTransparenceF=0.8f;
        }
        if (evt.getSource() == tpA07) {
            Main.aTransparenceI=3;
            Main.aTransparenceF=0.7f;
        }
        if (evt.getSource() == tpA06) {
            Main.aTransparenceI=4;
            Main.aTransparenceF=0.6f;
        }
        if (evt.getSource() == tpA05) {
            Main.aTransparenceI=5;
            Main.aTransparenceF=0.5f;
        }
        if (evt.getSource() == tpA04) {
            Main.aTransparenceI=6;
            Main.aTransparenceF=0.4f;
        }
        if (evt.getSource() == tpA03) {
            Main.aTransparenceI=7;
            Main.aTransparenceF=0.3f;
        }
        if (evt.getSource() == tpA02) {
            Main.aTransparenceI=8;
            Main.aTransparenceF=0.2f;
        }
        if (evt.getSource() == tpA01) {
            Main.aTransparenceI=9;
            Main.aTransparenceF=0.1f;
        }
        if (evt.getSource() == tpA00) {
            Main.aTransparenceI=10;
            Main.aTransparenceF=0.0f;
        }
        // The background buttons apply the same pairing to Main's background fields.
        if (evt.getSource() == tpB10) {
            Main.bTransparenceI=0;
            Main.bTransparenceF=1.0f;
        }
        if (evt.getSource() == tpB09) {
            Main.bTransparenceI=1;
            Main.bTransparenceF=0.9f;
        }
        if (evt.getSource() == tpB08) {
            Main.bTransparenceI=2;
            Main.bTransparenceF=0.8f;
        }
        if (evt.getSource() == tpB07) {
            Main.bTransparenceI=3;
            Main.bTransparenceF=0.7f;
        }
        if (evt.getSource() == tpB06) {
            Main.bTransparenceI=4;
            Main.bTransparenceF=0.6f;
        }
        if (evt.getSource() == tpB05) {
            Main.bTransparenceI=5;
            Main.bTransparenceF=0.5f;
        }
        if (evt.getSource() == tpB04) {
            Main.bTransparenceI=6;
            Main.bTransparenceF=0.4f;
        }
        if (evt.getSource() == tpB03) {
            Main.bTransparenceI=7;
            Main.bTransparenceF=0.3f;
        }
        if (evt.getSource() == tpB02) {
            Main.bTransparenceI=8;
            Main.bTransparenceF=0.2f;
        }
        if (evt.getSource() == tpB01) {
            Main.bTransparenceI=9;
            Main.bTransparenceF=0.1f;
        }
        if (evt.getSource() == tpB00) {
            Main.bTransparenceI=10;
            Main.bTransparenceF=0.0f;
        }
        // The rendered image is rebuilt only when TableFrame.gf exists, so changes made while that
        // window is closed are just stored and take effect when it next reads them.
        if(TableFrame.gf != null){
            // createImage runs before repaint so that the repaint draws the image built from the
            // new settings rather than the previous one.
            TableFrame.gf.gic.createImage();
            TableFrame.gf.repaint();
        }
        // Repainting this frame redraws its controls after the new selection.
        repaint();
        // The configuration is saved after every action event, so a choice persists as soon as it
        // is clicked, with no separate save step.
        Main.lsc.saveConfig();
    }
}
