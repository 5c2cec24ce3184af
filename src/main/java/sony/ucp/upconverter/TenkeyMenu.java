/*
 * Gives DefaultTenkeyMenu the up-converter's own table of integer pairs by replacing the inherited
 * commandTableOfDefault after the base constructor has run.
 */
package sony.ucp.upconverter;

import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultTenkeyMenu;

/**
 *  テンキーメニューに関するクラス.
 */


public class  TenkeyMenu extends DefaultTenkeyMenu
{

  //メニューのコマンドテーブル
  protected int[][] commandTableOfDefault =
  {
      {  6,90},{ 10,91},{ 11,92},{ 14,93},{ 18,94},{ 21,95},{ 22,96},{23,97},{24,98},{25,99},
      { 26,100},{34,101},{ 35,102},{36,103},{ 37,104},{38,105},{ 40,106},{41,107},{42,108},{43,109},
      { 45,110},{46,111},{ 47,112},{48,113},{ 49,114},{51,115},{ 52,116},{62,117},{63,118},{64,119},
      { 66,120},{67,121},{ 69,120},{70,121},{169,122},{163,123},{164,124}
  };
  /**
   * コンストラクタ.
   *
   * @param commandTable　コマンド生成クラス
   */
  public TenkeyMenu(DefaultCommandTable commandTable)
  {
    super(commandTable);

    // The subclass field hides the base field of the same name, so the assignment through super is
    // what makes the base class use this table; until this line the base still holds its own
    // value.
    super.commandTableOfDefault = commandTableOfDefault;
  }

}
