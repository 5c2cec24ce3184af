/*
 * Replaces the base ten-key menu's table of valid commands with a one-row table holding 3 and 38.
 */
package sony.ucp.avdemultiplexer;

import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultTenkeyMenu;

/**
 * 「Cmd",「Format」,「Audio」,「Option」,「UNIT」のコマンド実行画面を表示するためのクラスです。
 */
public class TenkeyMenu extends DefaultTenkeyMenu {/* Applicationの種類ごとに異なる */
	/** コマンドが有効かどうかの表 */
	protected int[][] commandTableOfDefault = {
		{     3,    38},
	};
	/**
	 * コンストラクタです。
	 * @param	commandTable	sony.ucp.CommandTableオブジェクト
	 */
	public TenkeyMenu(DefaultCommandTable commandTable) {
		super(commandTable);
		super.commandTableOfDefault = commandTableOfDefault;
	}
}
