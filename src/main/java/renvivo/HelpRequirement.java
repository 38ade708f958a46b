/*
 * Fills the help label with the requirements topic as HTML and marks it selected so the mouse
 * listeners enable its two link rectangles.
 */
package renvivo;

import javax.swing.JLabel;

class HelpRequirement
{
	HelpRequirement(JLabel cmp)
	{
		HelpFrame.selectedItem = HelpFrame.REQUIREMENT;
		
		// JLabel draws anchors but does not follow them, so the two link lines are made clickable
		// by the rectangles at y 320 to 340 and 370 to 390 in HelpMouseAdapter; adding or removing
		// lines above them shifts where they render.
		String htmlText =
		
		"<html><body>" +
		"<img src=file:./image/help/helpBar.jpg width=2000 height=50><br><br>" + 
		"<blockquote>" +

		"<b>1. 動作可能OS</b><br>" +
		"Windows 2000<br>" +
		"Windows XP<br>" +
		"Windows 7 64bit<br>" +
		"Windows 7 32bit --- 動作確認を行っておりませんが、おそらく動作すると思われます。<br><br>" +

		"<b>2. 動作環境</b><br>" +
		"このソフトはJavaで開発しているため、動かすにはコンピュータに、<br>" +
		"JRE(Java Runtime Enviroment)とJMF(Java Media Framework)がインストールされている必要があります。<br><br>" +
				
		"※JMFは32bit JREにしか対応していないため、Windows 7 64bit OS の場合でもJREは32bitのものをインストールしてください。<br>" +
		"インストールされていない場合は申し訳ございませんが、インストールをお願いいたします。<br>" +
		"いずれも、Sun Microsystems / ORACLE の以下のサイトからダウンロードできます。<br><br>" +

		"JREは以下のサイトから入手できます。<br>" +
		"<a color=red href=http://www.java.com/ja/>http://www.java.com/ja/</a><br><br>" +
		
		"JMFは以下のサイトから入手できます。<br>" +
		"<a color=red href=http://www.oracle.com/technetwork/java/javase/download-142937.html>http://www.oracle.com/technetwork/java/javase/download-142937.html</a><br><br>" +

		"※Windows 7 64bitで、32bitと64bit 両方のJREをインストールしている場合は、<br>" +
		"　Windowsのシステム環境変数のPath変数の設定で、32bitのJREのパスが64bitのJREのパスより前方になるように設定してください。<br>" +
		"　逆の順番に設定していると、64bit JRE上でプログラムが実行されて、JMFの機能を使う部分でエラーが発生します。<br><br>" +

		"スタート ＞ コンピュータ ＞ プロパティ<br>" +
		"<img src=file:./image/help/path.gif><br><br>" +

		"<b>Windwos 7 64bit OS システム環境変数 Path変数の設定例</b><br>" +
		"[変数名] / [パス]<br>" +
		"JAVA_HOME64 / C:\\Program Files\\Java\\jre6<br>" +
		"JAVA_HOME86 / C:\\Program Files (x86)\\Java\\jre6<br>" +
		"Path / %JAVA_HOME86%\\bin;%JAVA_HOME64%;<br><br>" +

		"※このソフトは、JRE version 1.6 update 21 とJMF version 2.1.1e をインストールし、<br>　Windows 2000とWindows XP 32bit、Windows 7 64bit上で動作確認していますが、<br>　Windows 7 32bit上でも動作すると思われます。<br><br>" +

		"<b>3. 対応フォーマット</b><br>" +
		"オーディオ・ファイル --- AVI、WAV、Quick Time、RTP、MPEG1、MPEG3<br>" +
		"画像ファイル --- PNG、GIF、JPEG<br>" +
		"※ソフトの動作確認はMP3とJPEGでしか行っておりませんので、基本的にはMP3とJPEGを使用してください。<br><br>" +
		
		"<b>4. テーブルに何曲の登録が可能かは不明です。</b><br><br>";
		
		// setText replaces whatever topic the label held before; the doubled backslashes above are
		// Java escapes and display as single ones.
		cmp.setText(htmlText);
	}
}
