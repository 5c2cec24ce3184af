/*
 * Declares the menu tree and the command-id tables for one device and hands them all to
 * DefaultMenuTable. menu_Node and menuString are parallel arrays: entry i of menu_Node is the
 * position path of row i of menuString, so rows must be added or removed in both at the same
 * index. The constructor passes the two menu arrays to replaceMenu and each id table to its own
 * setter. The two receiver callbacks choose command ids whose change triggers a mask-cell refresh
 * on the given ScreenInfo. childDestroy later drops this object's references to the two menu
 * arrays.
 */
package sony.ucp.upconverter;

import sony.ucp.DefaultMenuTable;
import sony.ucp.LoadingException;
import sony.ucp.ScreenInfo;

/**
 * All of the class's data lives in field initializers, and the constructor pushes it into the base
 * class. Java runs DefaultMenuTable's constructor before these initializers, so the base class
 * cannot read these fields while it is being built. It sees only what the setters and replaceMenu
 * receive afterwards.
 */
public class MenuTable extends DefaultMenuTable{
    /**
     * One path per menu row, read as positions from the root. {0} is the root, and {2, 3, 1} is
     * the first child of the third child of the second top entry. Rows are in depth-first order,
     * with each parent before its children, and they line up with menuString row for row. For
     * example, index 3 here is {1, 1, 1}, and menuString[3] is the Reference row. Paths go up to
     * five deep, as in {2, 4, 2, 1, 1}. Inserting a path without a menuString row at the same
     * index shifts every later pairing by one.
     */
    int[][] menu_Node = {
        {0} ,
        {1} ,
        {1, 1} ,
        {1, 1, 1} ,
        {1, 1, 2} ,
        {1, 1, 3} ,
        {1, 1, 4} ,
        {1, 2} ,
        {1, 2, 1} ,
        {1, 3} ,
        {1, 3, 1} ,
        {1, 3, 2} ,
        {1, 4} ,
        {1, 4, 1} ,
        {1, 4, 2} ,
        {2} ,
        {2, 1} ,
        {2, 1, 1} ,
        {2, 1, 2} ,
        {2, 2} ,
        {2, 2, 1} ,
        {2, 2, 2} ,
        {2, 2, 3} ,
        {2, 2, 4} ,
        {2, 2, 5} ,
        {2, 2, 6} ,
        {2, 2, 7} ,
        {2, 3} ,
        {2, 3, 1} ,
        {2, 3, 1, 1} ,
        {2, 3, 1, 2} ,
        {2, 3, 1, 3} ,
        {2, 3, 1, 4} ,
        {2, 3, 2} ,
        {2, 3, 2, 1} ,
        {2, 3, 2, 2} ,
        {2, 3, 2, 3} ,
        {2, 3, 2, 4} ,
        {2, 3, 2, 5} ,
        {2, 3, 3} ,
        {2, 3, 3, 1} ,
        {2, 3, 3, 2} ,
        {2, 3, 3, 3} ,
        {2, 3, 3, 4} ,
        {2, 3, 4} ,
        {2, 3, 4, 1} ,
        {2, 3, 4, 2} ,
        {2, 3, 4, 3} ,
        {2, 3, 4, 4} ,
        {2, 3, 4, 5} ,
        {2, 3, 5} ,
        {2, 3, 5, 1} ,
        {2, 3, 5, 2} ,
        {2, 3, 5, 3} ,
        {2, 3, 5, 4} ,
        {2, 4} ,
        {2, 4, 1} ,
        {2, 4, 1, 1} ,
        {2, 4, 1, 2} ,
        {2, 4, 1, 3} ,
        {2, 4, 2} ,
        {2, 4, 2, 1} ,
        {2, 4, 2, 1, 1} ,
        {2, 4, 2, 1, 2} ,
        {2, 4, 2, 1, 3} ,
        {2, 4, 2, 2} ,
        {2, 4, 2, 2, 1} ,
        {2, 4, 2, 2, 2} ,
        {2, 4, 3} ,
        {2, 4, 3, 1} ,
        {2, 4, 3, 2} ,
        {2, 4, 3, 3} ,
        {3} ,
        {3, 1} ,
        {3, 1, 1} ,
        {3, 1, 1, 1} ,
        {3, 1, 1, 2} ,
        {3, 1, 1, 3} ,
        {3, 1, 2} ,
        {3, 1, 2, 1} ,
        {3, 1, 2, 2} ,
        {3, 1, 3} ,
        {3, 1, 3, 1} ,
        {3, 1, 3, 2} ,
        {3, 1, 3, 3} ,
        {3, 1, 4} ,
        {3, 1, 4, 1} ,
        {3, 1, 5} ,
        {3, 1, 5, 1} ,
        {3, 1, 5, 2} ,
        {3, 2} ,
        {3, 2, 1} ,
        {3, 2, 1, 1} ,
        {3, 2, 1, 2} ,
        {3, 2, 1, 3} ,
        {3, 2, 1, 4} ,
        {3, 2, 2} ,
        {3, 2, 2, 1} ,
        {3, 2, 2, 2} ,
        {3, 3} ,
        {3, 3, 1} ,
        {3, 3, 1, 1} ,
        {3, 3, 1, 2} ,
        {3, 3, 2} ,
        {3, 3, 2, 1} ,
        {3, 4} ,
        {3, 4, 1} ,
        {3, 4, 2} ,
        {3, 4, 3} ,
        {3, 4, 4} ,
        {3, 4, 5} ,
        {3, 4, 6} ,
        {3, 4, 7} ,
        {3, 4, 8} ,
        {3, 4, 9} ,
        {3, 4, 10} ,
        {3, 4, 11} ,
        {3, 4, 12} ,
        {3, 4, 13} ,
        {3, 4, 14} ,
        {3, 4, 15} ,
        {3, 4, 16} ,
        {3, 4, 17} ,
        {3, 5} ,
        {3, 5, 1} ,
        {3, 5, 1, 1} ,
        {3, 5, 1, 2} ,
        {3, 5, 1, 3} ,
        {3, 5, 1, 4} ,
        {3, 5, 1, 5} ,
        {3, 5, 1, 6} ,
        {3, 5, 1, 7} ,
        {3, 5, 1, 8} ,
        {3, 5, 1, 9} ,
        {3, 5, 1, 10} ,
        {3, 5, 1, 11} ,
        {3, 5, 1, 12} ,
        {3, 5, 1, 13} ,
        {3, 5, 1, 14} ,
        {3, 5, 2} ,
        {3, 5, 2, 1} ,
        {3, 5, 2, 2} ,
        {3, 5, 2, 3} ,
        {3, 5, 2, 4} ,
        {3, 5, 2, 5} ,
        {3, 5, 2, 6} ,
        {3, 5, 2, 7} ,
        {3, 5, 2, 8} ,
        {3, 5, 2, 9} ,
        {3, 5, 2, 10} ,
        {3, 5, 2, 11} ,
        {3, 5, 2, 12} ,
        {3, 5, 2, 13} ,
        {3, 5, 3} ,
        {3, 5, 3, 1} ,
        {4} ,
        {4, 1} ,
        {4, 1, 1} ,
        {4, 1, 2} ,
        {4, 1, 3} ,
        {4, 2} ,
        {4, 2, 1} ,
        {4, 2, 2} ,
        {4, 2, 3} ,
        {4, 2, 4} ,
        {4, 3} ,
        {4, 3, 1} ,
        {4, 3, 2} ,
        {4, 3, 3} ,
        {4, 3, 4} ,
        {4, 4} ,
        {4, 4, 1} ,
        {4, 5} ,
        {4, 5, 1} ,
        {5} ,
        {5, 1} ,
        {5, 2} ,
        {5, 3} ,
        {5, 4} ,
        {5, 5} ,
        {5, 6} ,
        {5, 7} ,
        {5, 8} ,
        {5, 9} ,
        {5, 10} ,
        {5, 11} ,
        {5, 12} ,
        {5, 13} ,
        {5, 14} ,
        {5, 15} ,
        {5, 16} ,
        {5, 17} ,
        {5, 18} ,
    };
    
    /**
     * Position 0 is the shown label; a newline splits it over two lines, and a one-element row is
     * a plain branch. Position 1 is a type letter (S, K, T or E), or an empty string on branch
     * rows that only carry a class name. T and E rows keep a two-number pair at position 2.
     * Position 3 is the command id as text, and all S rows of one choice group share it, as every
     * Video SG pattern uses 9. K rows put a display name at 4 and a lower and an upper figure at 5
     * and 6, such as -128 and 127 for Coarse. Index 10 names a MaskOf class and index 11 names
     * FilterOfToggle, with nulls padding the gaps between.
     */
    String menuString[][] = {
        {null} ,                                                                                // Main
        {"Delay"} ,                                                                             // 1

        {"Output Delay"} ,                                                                      // 1.1
        {"Reference", "S", null, "2"} ,                                                         // 1.1.1
        {"Adjust", "S", null, "2"} ,                                                            // 1.1.2
        {"Minimum", "S", null, "2"} ,                                                           // 1.1.3
        {"Adjust", "K", null, "3", "Delay", "660", "1171", "1", "0", "1", "sony.ucp.upconverter.MaskOfDelay"} ,    // 1.1.4

        {"2Frame Delay"} ,                                                                      // 1.2
        {"2Frame Delay", "T", "3,4", "4", null, null, null, null, null, null, null, "sony.ucp.upconverter.FilterOfToggle"} ,                                          // 1.2.1

        {"Sync Phase"} ,                                                                        // 1.3
        {"Coarse", "K", null, "58", "Sync Phase Coarse", "-128", "127", "1", "0", "1"} ,        // 1.3.1
        {"Fine", "K", null, "59", "Sync Phase Fine", "0", "1024", "8", "0", "1"} ,              // 1.3.2

        {"Audio Delay"} ,                                                                       // 1.4
        {"Audio Delay", "T", "3,2", "61", null, null, null, null, null, null, null, "sony.ucp.upconverter.FilterOfToggle"} ,                                            // 1.4.1
        {"Audio Sample", "K", null, "62", "Audio Sample", "61", "4095", "1", "0", "1"} ,        // 1.4.2

        {"Adjust"} ,                                                                            // 2
        {"Gamma"} ,                                                                             // 2.1
        {"Gamma", "T", "3,5", "49", null, null, null, null, null, null, null, "sony.ucp.upconverter.FilterOfToggle"} ,                                         // 2.1.1
        {"Gamma Curve", "K", null, "50", "Gamma Curve", "0.38", "0.52", "1", "2", "0"} ,        // 2.1.2

        {"Enhancer"} ,                                                                          // 2.2
        {"Enhancer", "T", "3,4", "51", null, null, null, null, null, null, null, "sony.ucp.upconverter.FilterOfToggle"} ,                                       // 2.2.1
        {"Detail", "K", null, "52", "Detail Gain", "0", "127", "1", "0", "1"} ,                 // 2.2.2
        {"Limiter", "K", null, "53", "Limiter", "0", "63", "1", "0", "1"} ,                     // 2.2.3
        {"Crisp", "K", null, "54", "Crisp", "0", "15", "1", "0", "0"} ,                         // 2.2.4
        {"Level Depend", "K", null, "55", "Level Depend", "0", "15", "1", "0", "0"} ,           // 2.2.5
        {"Frequeny", "K", null, "56", "Frequency", "0", "3", "1", "0", "0"} ,                   // 2.2.6
        {"H/V Ratio", "K", null, "57", "H/V Ratio", "0", "7", "1", "0", "0"} ,                  // 2.2.7

        {"Color Correct"} ,                                                                     // 2.3
        {"Color Correct\nMode"} ,                                                               // 2.3.1
        {"Off", "S", null, "22"} ,                                                              // 2.3.1.1
        {"YPbPr", "S", null, "22"} ,                                                            // 2.3.1.2
        {"HUE", "S", null, "22"} ,                                                              // 2.3.1.3
        {"RGB", "S", null, "22"} ,                                                              // 2.3.1.4

        {"YPbPr", "", null, null, null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfYPbPr"} ,    // 2.3.2
        {"YPbPr_Master_Gain", "K", null, "23", "YPbPr Master Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfYPbPr"} ,    // 2.3.2.1
        {"YPbPr_Y_Gain", "K", null, "24", "Y Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfYPbPr"} ,                   // 2.3.2.2
        {"YPbPr_Pb_Gain", "K", null, "25", "Pb Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfYPbPr"} ,                 // 2.3.2.3
        {"YPbPr_Pr_Gain", "K", null, "26", "Pr Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfYPbPr"} ,                 // 2.3.2.4
        {"YPbPr_Setup", "K", null, "27", "Setup", "-10.0", "10.0", "5", "1", "0", "sony.ucp.upconverter.MaskOfYPbPr"} ,                            // 2.3.2.5

        {"HUE", "", null, null, null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfHUE"} ,         // 2.3.3
        {"Video Gain", "K", null, "28", "Video Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfHUE"} ,       // 2.3.3.1
        {"Chroma Gain", "K", null, "29", "Chroma Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfHUE"} ,     // 2.3.3.2
        {"Hue", "K", null, "30", "Hue", "-30.0", "30.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfHUE"} ,                     // 2.3.3.3
        {"Offset", "K", null, "31", "Offset", "-10.0", "10.0", "5", "1", "0", "sony.ucp.upconverter.MaskOfHUE"} ,                     // 2.3.3.4

        {"RGB", "", null, null, null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRGB"} ,         // 2.3.4
        {"Master Gain", "K", null, "32", "RGB Master Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfRGB"} ,        // 2.3.4.1
        {"R Gain", "K", null, "33", "R Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfRGB"} ,                     // 2.3.4.2
        {"G Gain", "K", null, "34", "G Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfRGB"} ,                     // 2.3.4.3
        {"B Gain", "K", null, "35", "B Gain", "0.0", "141.0", "1", "1", "1", "sony.ucp.upconverter.MaskOfRGB"} ,                     // 2.3.4.4
        {"Offset", "K", null, "36", "Offset", "-10.0", "10.0", "5", "1", "0", "sony.ucp.upconverter.MaskOfRGB"} ,                     // 2.3.4.5

        {"CLIP", "", null, null, null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfCLIP"} ,      // 2.3.5
        {"White Clip", "K", null, "38", "White Clip", "93", "108", "1", "0", "0", "sony.ucp.upconverter.MaskOfCLIP"} ,           // 2.3.5.1
        {"Black Clip", "K", null, "40", "Black Clip", "-6", "7", "1", "0", "0", "sony.ucp.upconverter.MaskOfCLIP"} ,            // 2.3.5.2
        {"White Clip", "T", "4,1", "37", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfCLIP", "sony.ucp.upconverter.FilterOfToggle"} ,                // 2.3.5.3
        {"Black Clip", "T", "4,2", "39", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfCLIP", "sony.ucp.upconverter.FilterOfToggle"} ,                // 2.3.5.4

        {"Back Color"} ,                                                                        // 2.4
        {"Back Color\nMode"} ,                                                                  // 2.4.1
        {"Off", "S", null, "41"} ,                                                              // 2.4.1.1
        {"On", "S", null, "41"} ,                                                               // 2.4.1.2
        {"Super", "S", null, "41", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSuper"} ,              // 2.4.1.3

        {"On"} ,                                                                                // 2.4.2
        {"Level"} ,                                                                             // 2.4.2.1
        {"Y Level", "K", null, "42", "Y Level", "0", "100", "1", "0", "1"} ,                    // 2.4.2.1.1
        {"Pb Level", "K", null, "43", "Pb Level", "0", "100", "1", "0", "1"} ,                  // 2.4.2.1.2
        {"Pr Level", "K", null, "44", "Pr Level", "0", "100", "1", "0", "1"} ,                  // 2.4.2.1.3
        {"Position"} ,                                                                          // 2.4.2.2
        {"Left Posirion", "K", null, "46", "Left Position", "0", "32", "2", "0", "0"} ,         // 2.4.2.2.1
        {"Right Posirion", "K", null, "47", "Right Position", "0", "32", "2", "0", "0"} ,       // 2.4.2.2.2
        {"Super", "", null, null, null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSuper"} ,     // 2.4.3
        {"Left Posirion", "K", null, "46", "Left Position", "0", "32", "2", "0", "0"} ,         // 2.4.3.1
        {"Right Posirion", "K", null, "47", "Right Position", "0", "32", "2", "0", "0"} ,       // 2.4.3.2

        {"Capture", "E", "4,3", "45"} ,                                                         // 2.4.3.3

        {"Setup"} ,                                                                             // 3
        {"Input"} ,                                                                             // 3.1
        {"Input Video"} ,                                                                       // 3.1.1
        {"D1", "S", null, "10"} ,                                                               // 3.1.1.1
        {"D2", "S", null, "10", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfInputVideo"} ,            // 3.1.1.2
        {"Analog", "S", null, "10", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfInputVideo"} ,        // 3.1.1.3

        {"Ref Format"} ,                                                                        // 3.1.2
        {"HD", "S", null, "12"} ,                                                               // 3.1.2.1
        {"SD", "S", null, "12"} ,                                                               // 3.1.2.2

        {"Ref Input"} ,                                                                         // 3.1.3
        {"Input", "S", null, "11"} ,                                                            // 3.1.3.1
        {"Ref A", "S", null, "11", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRefInput"} ,          // 3.1.3.2
        {"Ref B", "S", null, "11", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRefInput"} ,          // 3.1.3.3

        {"7.5% Setup\nRemove"} ,                                                                // 3.1.4
        {"7.5% Setup\nRemove", "T", "4,2", "48", null, null, null, null, null, null, null, "sony.ucp.upconverter.FilterOfToggle"} ,                                    // 3.1.4.1

        {"9Pin Remote"} ,                                                                       // 3.1.5
        {"HKDV-900", "S", null, "8"} ,                                                          // 3.1.5.1
        {"GPI", "S", null, "8"} ,                                                               // 3.1.5.2

        {"Output"} ,                                                                            // 3.2
        {"Format"} ,                                                                            // 3.2.1
        {"1080i/59.94", "S", null, "1"} ,                                                       // 3.2.1.1
        {"1035i/59.94", "S", null, "1"} ,                                                       // 3.2.1.2
        {"1080i/50", "S", null, "1"} ,                                                          // 3.2.1.3
        {"720p/59.94", "S", null, "1"} ,                                                        // 3.2.1.4

        {"FS Process"} ,                                                                        // 3.2.2
        {"Freeze", "S", null, "5"} ,                                                            // 3.2.2.1
        {"Gray", "S", null, "5"} ,                                                              // 3.2.2.2

        {"Recall/Store"} ,                                                                      // 3.3
        {"Recall"} ,                                                                            // 3.3.1
        {"User", "E", "4,5", "6"} ,                                                             // 3.3.1.1
        {"Factory", "E", "4,4", "89"} ,                                                         // 3.3.1.2

        {"Store"} ,                                                                             // 3.3.2
        {"User Save", "E", "4,5", "7"} ,                                                        // 3.3.2.1

        {"Video SG"} ,                                                                          // 3.4
        {"Off", "S", null, "9"} ,                                                               // 3.4.1
        {"Color Bar\n100%", "S", null, "9"} ,                                                   // 3.4.2
        {"Color Bar\n75%", "S", null, "9"} ,                                                    // 3.4.3
        {"V Color Bar\n100%", "S", null, "9"} ,                                                 // 3.4.4
        {"V Color Bar\n75%", "S", null, "9"} ,                                                  // 3.4.5
        {"Ramp", "S", null, "9"} ,                                                              // 3.4.6
        {"Ramp with\nChroma", "S", null, "9"} ,                                                 // 3.4.7
        {"10 Step", "S", null, "9"} ,                                                           // 3.4.8
        {"5 Step", "S", null, "9"} ,                                                            // 3.4.9
        {"Cross Hatch", "S", null, "9"} ,                                                       // 3.4.10
        {"Dot", "S", null, "9"} ,                                                               // 3.4.11
        {"Box1", "S", null, "9"} ,                                                              // 3.4.12
        {"Box2", "S", null, "9"} ,                                                              // 3.4.13
        {"V Ramp", "S", null, "9"} ,                                                            // 3.4.14
        {"V Ramp\nwith Chroma", "S", null, "9"} ,                                               // 3.4.15
        {"100% White", "S", null, "9"} ,                                                        // 3.4.16
        {"Gray", "S", null, "9"} ,                                                              // 3.4.17

        {"Meta Data"} ,                                                                         // 3.5
        {"Rx UMID"} ,                                                                           // 3.5.1
        {"Line 9", "S", null, "180", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRxUMID"} ,           // 3.5.1.1
        {"Line 10", "S", null, "180", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRxUMID"} ,           // 3.5.1.2
        {"Line 11", "S", null, "180", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRxUMID"} ,           // 3.5.1.3
        {"Line 12", "S", null, "180"} ,                                                         // 3.5.1.4
        {"Line 13", "S", null, "180"} ,                                                         // 3.5.1.5
        {"Line 14", "S", null, "180"} ,                                                         // 3.5.1.6
        {"Line 15", "S", null, "180"} ,                                                         // 3.5.1.7
        {"Line 16", "S", null, "180"} ,                                                         // 3.5.1.8
        {"Line 17", "S", null, "180"} ,                                                         // 3.5.1.9
        {"Line 18", "S", null, "180", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRxUMID1"} ,          // 3.5.1.10
        {"Line 19", "S", null, "180", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRxUMID1"} ,          // 3.5.1.11
        {"Line 20", "S", null, "180", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRxUMID"} ,           // 3.5.1.12
        {"Line 21", "S", null, "180", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRxUMID"} ,           // 3.5.1.13
        {"Line 22", "S", null, "180", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfRxUMID"} ,           // 3.5.1.14

        {"Tx UMID"} ,                                                                           // 3.5.2
        {"Off", "S", null, "181"} ,                                                             // 3.5.2.1
        {"Line 9", "S", null, "181"} ,                                                          // 3.5.2.2
        {"Line 10", "S", null, "181"} ,                                                         // 3.5.2.3
        {"Line 11", "S", null, "181"} ,                                                         // 3.5.2.4
        {"Line 12", "S", null, "181"} ,                                                         // 3.5.2.5
        {"Line 13", "S", null, "181"} ,                                                         // 3.5.2.6
        {"Line 14", "S", null, "181"} ,                                                         // 3.5.2.7
        {"Line 15", "S", null, "181"} ,                                                         // 3.5.2.8
        {"Line 16", "S", null, "181"} ,                                                         // 3.5.2.9
        {"Line 17", "S", null, "181"} ,                                                         // 3.5.2.10
        {"Line 18", "S", null, "181"} ,                                                         // 3.5.2.11
        {"Line 19", "S", null, "181", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfTxUMID"} ,            // 3.5.2.12
        {"Line 20", "S", null, "181", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfTxUMID"} ,            // 3.5.2.13

        {"ARIB", "", null, null, null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfArib"} ,       // 3.5.3
        {"ARIB", "T", "4,3", "182", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfArib", "sony.ucp.upconverter.FilterOfToggle"} ,            // 3.5.3.1

        {"Convert"} ,                                                                           // 4
        {"Aspect"} ,                                                                            // 4.1
        {"Edge Crop", "S", null, "16"} ,                                                        // 4.1.1
        {"Letter Box", "S", null, "16"} ,                                                       // 4.1.2
        {"Squeeze", "S", null, "16"} ,                                                          // 4.1.3

        {"Position", "", null, null, null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfPosition"} ,   // 4.2
        {"EC Position\nControl", "T", "4,1", "17", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfECPosi", "sony.ucp.upconverter.FilterOfToggle"} ,    // 4.2.1
        {"LB Position\nControl", "T", "4,2", "19", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfLBPosi", "sony.ucp.upconverter.FilterOfToggle"} ,    // 4.2.2
        {"Edge Crop Position", "K", null, "18", "Edge Crop Position", "-240", "240", "2", "0", "1", "sony.ucp.upconverter.MaskOfECPosi"} ,                  // 4.2.3
        {"Letter Box Position", "K", null, "20", "Letter Box Position", "-31", "32", "1", "0", "1", "sony.ucp.upconverter.MaskOfLBPosi"} ,                  // 4.2.4

        {"Conversion"} ,                                                                        // 4.3
        {"Adaptive", "S", null, "13"} ,                                                         // 4.3.1
        {"Field", "S", null, "13"} ,                                                            // 4.3.2
        {"Frame", "S", null, "13"} ,                                                            // 4.3.3
        {"MotionSel", "K", null, "14", "Motion Select", "1", "5", "1", "0", "0"} ,              // 4.3.4

        {"Auto Aspect"} ,                                                                       // 4.4
        {"Auto Aspect\nFlag", "T", "3,2", "21", null, null, null, null, null, null, null, "sony.ucp.upconverter.FilterOfToggle"} ,                                        // 4.4.1

        {"Audio Rate\nConvert"} ,                                                               // 4.5
        {"Audio Rate\nConvert", "T", "3,1", "60", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfAudioRate", "sony.ucp.upconverter.FilterOfToggle"}
        ,   // 4.5.1

        {"Slot"} ,                                                                              // 5
        {"Slot1", "S", null, "64", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,             // 5.1
        {"Slot2", "S", null, "65", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,             // 5.2
        {"Slot3", "S", null, "66", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,             // 5.3
        {"Slot4", "S", null, "67", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,             // 5.4
        {"Slot5", "S", null, "68", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,             // 5.5
        {"Slot6", "S", null, "69", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,             // 5.6
        {"Slot7", "S", null, "70", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,             // 5.7
        {"Slot8", "S", null, "71", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,             // 5.8
        {"Slot9", "S", null, "72", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,             // 5.9
        {"Slot10", "S", null, "73", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,            // 5.10
        {"Slot11", "S", null, "74", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,            // 5.11
        {"Slot12", "S", null, "75", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,            // 5.12
        {"Slot13", "S", null, "76", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,            // 5.13
        {"Slot14", "S", null, "77", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,            // 5.14
        {"Slot15", "S", null, "78", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,            // 5.15
        {"Slot16", "S", null, "79", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,            // 5.16
        {"Slot17", "S", null, "80", null, null, null, null, null, null, "sony.ucp.upconverter.MaskOfSlot"} ,            // 5.17
        {"Unit ID", "K", null, null, "Unit ID", "1", "254", "1", "0", "0"}                      // 5.18
        };
    /**
     * This field hides the inherited field of the same name. Code compiled in DefaultMenuTable
     * reads its own field, not this one, so the constructor copies this 0 into the inherited field
     * explicitly.
     */
    protected final int path_change_command = 0;
    /**
     * Four rows of four flags, passed whole to setCommandOfExecute. Every cell is true except in
     * the third row, where only the third column is true. Because the array is handed over as is,
     * changing its shape changes what the base class receives.
     */
    protected final boolean[][] command_of_execute =
        {
            {true, true, true, true},
            {true, true, true, true} ,
            {false, false, true, false} ,
            {true, true, true, true}
        };
    /**
     * Each row is one id followed by the ids listed under it; for example, row {19, 150, ..., 155}
     * lists six ids under 19. Ids 175 and 176 appear under both 65 and 68. The ids 83 to 86 under
     * 160 and 87 and 88 under 165 also appear in rangeCommandId, and 145 to 179 recur as second
     * entries in unityCommandId. Editing one of these tables alone leaves the shared ids differing
     * between them.
     */
    protected final int[][] addCommandIdWithSlot
         = {
 { 2, 145 }, { 9, 146, 147 }, { 12, 148 }, { 16, 149 },
 { 19, 150, 151, 152, 153, 154, 155 },
 { 33, 156, 157, 158, 159, 160 },
 { 39, 161, 162, 163, 164 },
 { 44, 165, 166, 167, 168, 169 },
 { 50, 170, 171 }, { 61, 172, 173, 174 },
 { 65, 175, 176 }, { 68, 175, 176 },
 { 160, 83, 84, 85, 86, 177, 178 },
 { 165, 87, 88, 179 } };
 /**
  * A single row handed to setReadCommandWithNoSlotPathChange. It contains unitNameCommandId 143,
  * and also 183 and 187 from allSlotNickCommandId.
  */
 protected final int[][] readCommandIdWithNoSlot =
 {
 { 174, 187, 183, 143 } };
 protected final int[] readCommandIdWithNoSlotConnection = {63};
 /**
  * Handed to setMaxSlotCommandId. Every second entry of unityCommandId (145 to 179) lies above it,
  * and unitNameCommandId 143 lies just below it.
  */
 protected final int maxSlotCommandId = 144;
 /**
  * The same id 143 appears in readCommandIdWithNoSlot. It is one past the last entry of
  * nickNameCommandId, 142.
  */
 protected final int unitNameCommandId = 143;
 /**
  * Ids 81 and 82 have no menu row of their own in menuString. They follow directly after the slot
  * ids 64 to 80.
  */
 protected final int[] readCommandIdWithSlotConnection = {81, 82};
 /**
  * These are the same eight ids that changeListStatusInReceiver handles. In menuString they belong
  * to Format (1), the Output Delay choices (2), Ref Input (11), Aspect (16), Color Correct Mode
  * (22), and the Rx UMID, Tx UMID and ARIB rows (180 to 182). An id added here without a matching
  * case label there would hit the default branch and return false.
  */
 protected final int[] addCommandIdWithSlotConnection =
 {
 1, 2, 11, 16, 22, 180, 181, 182
 };
 /**
  * Seventeen ids from 64 to 80, in order. They are exactly the ids carried by the Slot1 to Slot17
  * rows at the end of menuString, so Slot1 is 64 and Slot17 is 80.
  */
 protected final int[] slotCommandId =
 {
 64, 65, 66, 67, 68, 69, 70, 71, 72,
 73, 74, 75, 76, 77, 78, 79, 80
 };
 /**
  * Seventeen consecutive ids from 126 to 142, the same count as slotCommandId. Entry n of each
  * array therefore lines up: 64 with 126 and 80 with 142.
  */
 protected final int[] nickNameCommandId =
 {
 126, 127, 128, 129, 130, 131, 132,
 133, 134, 135, 136, 137, 138, 139,
 140, 141, 142
 };
 /**
  * Each row is one id followed by two more. 87 and 88 also sit under 165 in addCommandIdWithSlot,
  * and 83 to 86 sit under 160 there. The leading ids 169, 163 and 164 are also first entries in
  * unityCommandId, paired with 179, 177 and 178.
  */
 protected final int[][] rangeCommandId =
 {
 { 169, 87, 88 },
 { 163, 83, 84 }, { 164, 85, 86 }
 };
 /**
  * Pairs of ids. Each second id is above maxSlotCommandId 144 and also appears in
  * addCommandIdWithSlot; for example, {6, 145} shares 145 with row {2, 145}. Ids 175 and 176 each
  * occur twice, under 66 and 69 and under 67 and 70. This matches their listing under both 65 and
  * 68 in addCommandIdWithSlot.
  */
 protected final int[][] unityCommandId =
 {
 { 6, 145 }, { 10, 146 }, { 11, 147 },
 { 14, 148 }, { 18, 149 }, { 21, 150 },
 { 22, 151 }, { 23, 152 }, { 24, 153 },
 { 25, 154 }, { 26, 155 }, { 34, 156 },
 { 35, 157 }, { 36, 158 }, { 37, 159 },
 { 38, 160 }, { 40, 161 }, { 41, 162 },
 { 42, 163 }, { 43, 164 }, { 45, 165 },
 { 46, 166 }, { 47, 167 }, { 48, 168 },
 { 49, 169 }, { 51, 170 },
 { 52, 171 }, { 62, 172 }, { 63, 173 },
 { 64, 174 }, { 66, 175 },
 { 67, 176 }, { 69, 175 }, { 70, 176 },
 { 163, 177 }, { 164, 178 }, { 169, 179 }
 };
 /**
  * Five consecutive ids from 183 to 187. Two of them, 183 and 187, are also listed in
  * readCommandIdWithNoSlot.
  */
 protected final int[] allSlotNickCommandId =
 {
 183, 184, 185, 186, 187
 };
    
    /**
     * Only command_id decides the result; value_str is not read. For the eight listed ids, the
     * method calls updateMaskCellOfListOrSelect on screen and returns true. Every other id returns
     * false without touching screen. A null screen therefore throws NullPointerException only for
     * the listed ids.
     */
    public boolean changeListStatusInReceiver(int command_id, String value_str, ScreenInfo screen) {
        // All eight case labels fall through to one shared body. Adding another id only needs a
        // new label above the update call.
        switch(command_id){
            // Id 1 is the Format group, whose four rows select among the output formats
            // 1080i/59.94, 1035i/59.94, 1080i/50 and 720p/59.94.
            case 1:               // format
            // Id 2 is carried by the Reference, Adjust and Minimum choice rows under Output Delay.
            case 2:               // reference
            // Id 11 is the Ref Input group. Its Ref A and Ref B rows name MaskOfRefInput, while
            // the Input row names no mask class.
            case 11:              // Input
            // Id 16 is the Aspect group, which has three choices: Edge Crop, Letter Box and
            // Squeeze.
            case 16:              // Aspect
            // All four Color Correct Mode choices share id 22: Off, YPbPr, HUE and RGB, not only
            // the RGB row.
            case 22:              // RGB
            case 180:             // Rx UMID
            case 181:             // Tx UMID
            // Id 182 is the ARIB toggle row, which names both MaskOfArib and FilterOfToggle.
            case 182:             // ARIB
                screen.updateMaskCellOfListOrSelect();
                // true is returned only after the update call finishes. If that call throws, the
                // exception propagates and no value is returned.
                return true;
            default:
                // Every id not listed above lands here, including 0 and negative values. The
                // result is false, and the screen argument is never touched.
                return false;
        }
    }
    
    /**
     * Same pattern for knob cells: ids 2, 16 and 22 call updateMaskCellOfKnob and return true.
     * These three are a subset of the ids handled by changeListStatusInReceiver, so both methods
     * return true for them. Each method refreshes only its own kind of cell. As in the list
     * method, value_str is not read, and a null screen fails only for the listed ids.
     */
    public boolean changeKnobStatusInReceiver(int command_id, String value_str, ScreenInfo screen) {
        switch(command_id){
            case 2:
            case 16:
            // Id 22 is the Color Correct Mode group. The knob rows under YPbPr, HUE and RGB each
            // name the matching MaskOf class at index 10.
            case 22:
                screen.updateMaskCellOfKnob();
                return true;
            default:
                // Ids 1, 11 and 180 to 182 reach this branch and return false here, even though
                // the list method returns true for them.
                return false;
        }
    }
    
    /**
     * Runs after the implicit super() call and after every field initializer, so all the tables
     * are already filled. replaceMenu receives the two parallel menu arrays first, and each id
     * table then goes to its own setter. LoadingException is declared so that a failure from any
     * of these inherited calls passes to whoever constructs the table.
     */
    public MenuTable() throws LoadingException {
        replaceMenu(menu_Node, menuString);        // insert menu string
        // Because this class's field hides the inherited one, super is needed to write
        // DefaultMenuTable's field. The unqualified name on the right reads this class's constant
        // 0.
        super.path_change_command = path_change_command;
        setCommandOfExecute(command_of_execute);
        setAddCommandId(addCommandIdWithSlot);
        setReadCommandWithNoSlotPathChange(readCommandIdWithNoSlot);
        setMaxSlotCommandId(maxSlotCommandId);
        setUnitNameCommandId(unitNameCommandId);
        setReadCommandWithNoSlotConnection(readCommandIdWithNoSlotConnection);
        setReadCommandWithSlotConnection(readCommandIdWithSlotConnection);
        setAddCommandWithSlotConnection(addCommandIdWithSlotConnection);
        setSlotCommandId(slotCommandId);
        setNickNameCommandId(nickNameCommandId);
        setRangeCommandId(rangeCommandId);
        setUnityCommandId(unityCommandId);
        setAllSlotNickCommandId(allSlotNickCommandId);
    }
    
    /**
     * Clears only this object's own references to the two menu arrays. Whatever the base class
     * kept through replaceMenu is not touched here. The id tables are declared final, so they
     * cannot be cleared this way. Neither receiver method reads fields, so both still work after
     * this call.
     */
    public void childDestroy() {
        // After this, any later read of menuString or menu_Node through this object finds null.
        // The order of these two assignments does not matter, since neither reads the other.
        this.menuString = null;
        this.menu_Node = null;
    }
} // end of MenuTable class
// end of file
