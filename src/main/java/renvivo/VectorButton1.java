package renvivo;

import javax.swing.JButton;

//ConfigFrame の項目見出しに使うボタン。描画は JButton のまま
class VectorButton1 extends JButton {
}
