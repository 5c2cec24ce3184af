package sony.ucp.upconverter;

import sony.ucp.DefaultCommandTable;
import sony.ucp.LoadingException;

public class CommandTable extends DefaultCommandTable{


	/**
	 * list of all Command String
	 */
	String[] commandString = {
		""											,	//	0		ID_UNDEFINED_COMMAND
		"U/C@Format"								,	//	1		ID_FORMAT
		"U/C@OutputDelay"							,	//	2		ID_OUTPUT_DELAY
		"U/C@DelayAdjust"							,	//	3		ID_DELAY_ADJUST
		"U/C@2FrameDelay"							,	//	4		ID_2_FRAME_DELAY
		"U/C@FsProc"								,	//	5		ID_FS_PROC
		"U/C@DefaultRecall#User"					,	//	6		ID_DEFAULT_RECALL_USER
		"U/C@UserDefault#Save"						,	//	7		ID_USER_DEFAULT_SAVE
		"U/C@Remote"								,	//	8		ID_REMOTE
		"U/C@VideoSG"								,	//	9		ID_VIDEO_SG
		"U/C@InputVideo"							,	//	10		ID_INPUT_VIDEO
		"U/C@Reference"								,	//	11		ID_REFERENCE
		"U/C@Ext-Reference"							,	//	12		ID_EXT_REFERENCE
		"U/C@Conversion"							,	//	13		ID_CONVERSION
		"U/C@MotionSel"								,	//	14		ID_MOTION_SEL
		"U/C@AspectControl"							,	//	15		ID_ASPECT_CONTROL
		"U/C@Aspect"								,	//	16		ID_ASPECT
		"U/C@EC_PositionControl"					,	//	17		ID_EC_POSITION_CONTROL
		"U/C@EC_Position"							,	//	18		ID_EC_POSITION
		"U/C@LB_PositionControl"					,	//	19		ID_LB_POSITION_CONTROL
		"U/C@LB_Position"							,	//	20		ID_LB_POSITION
		"U/C@AspectFlag"							,	//	21		ID_ASPECT_FLAG
		"U/C@ColorCorrector"						,	//	22		ID_COLOR_CORRECTOR
		"U/C@YPbPr_Master_Gain"						,	//	23		ID_YP_MASTER_GAIN
		"U/C@YPbPr_Y_Gain"							,	//	24		ID_YP_Y_GAIN
		"U/C@YPbPr_Pb_Gain"							,	//	25		ID_YP_PB_GAIN
		"U/C@YPbPr_Pr_Gain"							,	//	26		ID_YP_PR_GAIN
		"U/C@YPbPr_Setup"							,	//	27		ID_YP_SETUP
		"U/C@Video_Gain"							,	//	28		ID_VIDEO_GAIN
		"U/C@Chroma_Gain"							,	//	29		ID_CHROMA_GAIN
		"U/C@Hue"									,	//	30		ID_HUE
		"U/C@Hue_Offset"							,	//	31		ID_HUE_OFFSET
		"U/C@RGB_Master_Gain"						,	//	32		ID_RGB_MASTER_GAIN
		"U/C@R_Gain"								,	//	33		ID_R_GAIN
		"U/C@G_Gain"								,	//	34		ID_G_GAIN
		"U/C@B_Gain"								,	//	35		ID_B_GAIN
		"U/C@RGB_Offset"							,	//	36		ID_RGB_OFFSET
		"U/C@WhiteClipControl"						,	//	37		ID_WHITE_CLIP_CONTROL
		"U/C@WhiteClip"								,	//	38		ID_WHITE_CLIP
		"U/C@BlackClipControl"						,	//	39		ID_BLACK_CLIP_CONTROL
		"U/C@BlackClip"								,	//	40		ID_BLACK_CLIP
		"U/C@BackColor"								,	//	41		ID_BACK_COLOR
		"U/C@BC_Y_Level"							,	//	42		ID_BC_Y_LEVEL
		"U/C@BC_Pb_Level"							,	//	43		ID_BC_PB_LEVEL
		"U/C@BC_Pr_Level"							,	//	44		ID_BC_PR_LEVEL
		"U/C@Super@Capture"							,	//	45		ID_SUPER_CAPTURE
		"U/C@BC_LeftPosition"						,	//	46		ID_BC_LEFT_POSITION
		"U/C@BC_RightPosition"						,	//	47		ID_BC_RIGHT_POSITION
		"U/C@SetupRemove"							,	//	48		ID_SETUP_REMOVE
		"U/C@Gamma"									,	//	49		ID_GAMMA
		"U/C@GammaCurve"							,	//	50		ID_GAMMA_CURVE
		"U/C@Enhancer"								,	//	51		ID_ENHANCER
		"U/C@Detail"								,	//	52		ID_DETAIL
		"U/C@Limiter"								,	//	53		ID_LIMITER
		"U/C@Crisp"									,	//	54		ID_CRISP
		"U/C@LevelDepend"							,	//	55		ID_LEVEL_DEPEND
		"U/C@Frequency"								,	//	56		ID_FREQUENCY
		"U/C@HV_Ratio"								,	//	57		ID_HV_RATIO
		"U/C@SyncPhaseCoarse"						,	//	58		ID_SYNC_PHASE_COARSE
		"U/C@SyncPhaseFine"							,	//	59		ID_SYNC_PHASE_FINE
		"U/C@AudioRate"								,	//	60		ID_AUDIO_RATE
		"U/C@AudioDelayControl"						,	//	61		ID_AUDIO_DELAY_CONTROL
		"U/C@AudioDelay"							,	//	62		ID_AUDIO_DELAY
		"SLOT0@CPU@Model Name"						,	//	63		ID_MODEL_NAME
		"SLOT0@CPU@Model Name@Slot1"				,	//	64		ID_SLOT1
		"SLOT0@CPU@Model Name@Slot2"				,	//	65		ID_SLOT2
		"SLOT0@CPU@Model Name@Slot3"				,	//	66		ID_SLOT3
		"SLOT0@CPU@Model Name@Slot4"				,	//	67		ID_SLOT4
		"SLOT0@CPU@Model Name@Slot5"				,	//	68		ID_SLOT5
		"SLOT0@CPU@Model Name@Slot6"				,	//	69		ID_SLOT6
		"SLOT0@CPU@Model Name@Slot7"				,	//	70		ID_SLOT7
		"SLOT0@CPU@Model Name@Slot8"				,	//	71		ID_SLOT8
		"SLOT0@CPU@Model Name@Slot9"				,	//	72		ID_SLOT9
		"SLOT0@CPU@Model Name@Slot10"				,	//	73		ID_SLOT10
		"SLOT0@CPU@Model Name@Slot11"				,	//	74		ID_SLOT11
		"SLOT0@CPU@Model Name@Slot12"				,	//	75		ID_SLOT12
		"SLOT0@CPU@Model Name@Slot13"				,	//	76		ID_SLOT13
		"SLOT0@CPU@Model Name@Slot14"				,	//	77		ID_SLOT14
		"SLOT0@CPU@Model Name@Slot15"				,	//	78		ID_SLOT15
		"SLOT0@CPU@Model Name@Slot16"				,	//	79		ID_SLOT16
		"SLOT0@CPU@Model Name@Slot17"				,	//	80		ID_SLOT17
		"U/C@Error"									,	//	81		ID_ERROR
		"U/C@Warning"								,	//	82		ID_WARNING
		"U/C@EC_PositionRangeLeft"					,	//	83		ID_EC_POSITION_RANGE_LEFT
		"U/C@EC_PositionRangeRight"					,	//	84		ID_EC_POSITION_RANGE_RIGHT
		"U/C@LB_PositionRangeLeft"					,	//	85		ID_LB_POSITION_RANGE_LEFT
		"U/C@LB_PositionRangeRight"					,	//	86		ID_LB_POSITION_RANGE_RIGHT
		"U/C@MotionRangeLeft"						,	//	87		ID_MOTION_RANGE_LEFT
		"U/C@MotionRangeRight"						,	//	88		ID_MOTION_RANGE_RIGHT
		"U/C@DefaultRecall#Factory"					,	//	89		ID_DEFAULT_RECALL_FACTORY
		"U/C@DelayAdjust#Unity"						,	//	90		ID_DELAY_ADJUST_UNITY
		"U/C@SyncPhaseCoarse#Unity"					,	//	91		ID_SYNC_PHASE_COARSE_UNITY
		"U/C@SyncPhaseFine#Unity"					,	//	92		ID_SYNC_PHASE_FINE_UNITY
		"U/C@AudioDelay#Unity"						,	//	93		ID_AUDIO_DELAY_UNITY
		"U/C@GammaCurve#Unity"						,	//	94		ID_GAMMA_CURVE_UNITY
		"U/C@Detail#Unity"							,	//	95		ID_DETAIL_UNITY
		"U/C@Limiter#Unity"							,	//	96		ID_LIMITER_UNITY
		"U/C@Crisp#Unity"							,	//	97		ID_CRISP_UNITY
		"U/C@LevelDepend#Unity"						,	//	98		ID_LEVEL_DEPEND_UNITY
		"U/C@Frequency#Unity"						,	//	99		ID_FREQUENCY_UNITY
		"U/C@HV_Ratio#Unity"						,	//	100	ID_HV_RATIO_UNITY
		"U/C@YPbPr_Master_Gain#Unity"				,	//	101	ID_YP_MASTER_GAIN_UNITY
		"U/C@YPbPr_Y_Gain#Unity"					,	//	102	ID_YP_Y_GAIN_UNITY
		"U/C@YPbPr_Pb_Gain#Unity"					,	//	103	ID_YP_PB_GAIN_UNITY
		"U/C@YPbPr_Pr_Gain#Unity"					,	//	104	ID_YP_PR_GAIN_UNITY
		"U/C@YPbPr_Setup#Unity"						,	//	105	ID_YP_SETUP_UNITY
		"U/C@Video_Gain#Unity"						,	//	106	ID_VIDEO_GAIN_UNITY
		"U/C@Chroma_Gain#Unity"						,	//	107	ID_CHROMA_GAIN_UNITY
		"U/C@Hue#Unity"								,	//	108	ID_HUE_UNITY
		"U/C@Hue_Offset#Unity"						,	//	109	ID_HUE_OFFSET_UNITY
		"U/C@RGB_Master_Gain#Unity"					,	//	110	ID_RGB_MASTER_GAIN_UNITY
		"U/C@R_Gain#Unity"							,	//	111	ID_R_GAIN_UNITY
		"U/C@G_Gain#Unity"							,	//	112	ID_G_GAIN_UNITY
		"U/C@B_Gain#Unity"							,	//	113	ID_B_GAIN_UNITY
		"U/C@RGB_Offset#Unity"						,	//	114	ID_RGB_OFFSET_UNITY
		"U/C@WhiteClip#Unity"						,	//	115	ID_WHITE_CLIP_UNITY
		"U/C@BlackClip#Unity"						,	//	116	ID_BLACK_CLIP_UNITY
		"U/C@BC_Y_Level#Unity"						,	//	117	ID_BC_Y_LEVEL_UNITY
		"U/C@BC_Pb_Level#Unity"						,	//	118	ID_BC_PB_LEVEL_UNITY
		"U/C@BC_Pr_Level#Unity"						,	//	119	ID_BC_PR_LEVEL_UNITY
		"U/C@BC_LeftPosition#Unity"					,	//	120	ID_BC_LEFT_POSITION_UNITY
		"U/C@BC_RightPosition#Unity"				,	//	121	ID_BC_RIGHT_POSITION_UNITY
		"U/C@MotionSel#Unity"						,	//	122	ID_MOTION_SEL_UNITY
		"U/C@EC_Position#Unity"						,	//	123	ID_EC_POSITION_UNITY
		"U/C@LB_Position#Unity"						,	//	124	ID_LB_POSITION_UNITY
		"SLOT0@CPU@Slot Name"						,	//	125	ID_SLOT_NAME
		"SLOT0@CPU@Slot Name@Slot1"					,	//	126	ID_SLOT_NAME1
		"SLOT0@CPU@Slot Name@Slot2"					,	//	127	ID_SLOT_NAME2
		"SLOT0@CPU@Slot Name@Slot3"					,	//	128	ID_SLOT_NAME3
		"SLOT0@CPU@Slot Name@Slot4"					,	//	129	ID_SLOT_NAME4
		"SLOT0@CPU@Slot Name@Slot5"					,	//	130	ID_SLOT_NAME5
		"SLOT0@CPU@Slot Name@Slot6"					,	//	131	ID_SLOT_NAME6
		"SLOT0@CPU@Slot Name@Slot7"					,	//	132	ID_SLOT_NAME7
		"SLOT0@CPU@Slot Name@Slot8"					,	//	133	ID_SLOT_NAME8
		"SLOT0@CPU@Slot Name@Slot9"					,	//	134	ID_SLOT_NAME9
		"SLOT0@CPU@Slot Name@Slot10"				,	//	135	ID_SLOT_NAME10
		"SLOT0@CPU@Slot Name@Slot11"				,	//	136	ID_SLOT_NAME11
		"SLOT0@CPU@Slot Name@Slot12"				,	//	137	ID_SLOT_NAME12
		"SLOT0@CPU@Slot Name@Slot13"				,	//	138	ID_SLOT_NAME13
		"SLOT0@CPU@Slot Name@Slot14"				,	//	139	ID_SLOT_NAME14
		"SLOT0@CPU@Slot Name@Slot15"				,	//	140	ID_SLOT_NAME15
		"SLOT0@CPU@Slot Name@Slot16"				,	//	141	ID_SLOT_NAME16
		"SLOT0@CPU@Slot Name@Slot17"				,	//	142	ID_SLOT_NAME17
		"SLOT0@CPU@Unit Name"						,	//	143	ID_ALL_UNIT_NAME
		"SLOT0@CPU@Max Slot"						,	//	144	ID_ALL_MAX_SLOT
		"U/C@DelayAdjustUnity"						,	//	145	ID_ALL_DELAY_ADJUST_UNITY
		"U/C@SyncPhaseCoarseUnity"					,	//	146	ID_SYNC_PHASE_COARSE_UNITY
		"U/C@SyncPhaseFineUnity"					,	//	147	ID_SYNC_PHASE_FINE_UNITY
		"U/C@AudioDelayUnity"						,	//	148	ID_AUDIO_DELAY_UNITY
		"U/C@GammaCurveUnity"						,	//	149	ID_GAMMA_CURVE_UNITY
		"U/C@DetailUnity"							,	//	150	ID_DETAIL_UNITY
		"U/C@LimiterUnity"							,	//	151	ID_LIMITER_UNITY
		"U/C@CrispUnity"							,	//	152	ID_CRISP_UNITY
		"U/C@LevelDependUnity"						,	//	153	ID_LEVEL_DEPEND_UNITY
		"U/C@FrequencyUnity"						,	//	154	ID_FREQUENCY_UNITY
		"U/C@HV_RatioUnity"							,	//	155	ID_HV_RATIO_UNITY
		"U/C@YPbPr_Master_GainUnity"				,	//	156	ID_YP_MASTER_GAIN_UNITY
		"U/C@YPbPr_Y_GainUnity"						,	//	157	ID_YP_Y_GAIN_UNITY
		"U/C@YPbPr_Pb_GainUnity"					,	//	158	ID_YP_PB_GAIN_UNITY
		"U/C@YPbPr_Pr_GainUnity"					,	//	159	ID_YP_PR_GAIN_UNITY
		"U/C@YPbPr_SetupUnity"						,	//	160	ID_YP_SETUP_UNITY
		"U/C@Video_GainUnity"						,	//	161	ID_VIDEO_GAIN_UNITY
		"U/C@Chroma_GainUnity"						,	//	162	ID_CHROMA_GAIN_UNITY
		"U/C@HueUnity"								,	//	163	ID_HUE_UNITY
		"U/C@Hue_OffsetUnity"						,	//	164	ID_HUE_OFFSET_UNITY
		"U/C@RGB_Master_GainUnity"					,	//	165	ID_RGB_MASTER_GAIN_UNITY
		"U/C@R_GainUnity"							,	//	166	ID_R_GAIN_UNITY
		"U/C@G_GainUnity"							,	//	167	ID_G_GAIN_UNITY
		"U/C@B_GainUnity"							,	//	168	ID_B_GAIN_UNITY
		"U/C@RGB_OffsetUnity"						,	//	169	ID_RGB_OFFSET_UNITY
		"U/C@WhiteClipUnity"						,	//	170	ID_WHITE_CLIP_UNITY
		"U/C@BlackClipUnity"						,	//	171	ID_BLACK_CLIP_UNITY
		"U/C@BC_Y_LevelUnity"						,	//	172	ID_BC_Y_LEVEL_UNITY
		"U/C@BC_Pb_LevelUnity"						,	//	173	ID_BC_PB_LEVEL_UNITY
		"U/C@BC_Pr_LevelUnity"						,	//	174	ID_BC_PR_LEVEL_UNITY
		"U/C@BC_LeftPositionUnity"					,	//	175	ID_BC_LEFT_POSITION_UNITY
		"U/C@BC_RightPositionUnity"					,	//	176	ID_BC_RIGHT_POSITION_UNITY
		"U/C@EC_PositionUnity"						,	//	177	ID_EC_POSITION_UNITY
		"U/C@LB_PositionUnity"						,	//	178	ID_LB_POSITION_UNITY
		"U/C@MotionSelUnity"						,	//	179	ID_MOTION_SEL_UNITY
		"U/C@UMID_Rx"								,	//	180	ID_ARIB_UMID_Rx
		"U/C@UMID_Tx"								,	//	181	ID_ARIB_UMID_Tx
		"U/C@ARIB"									,	//	182	ID_ARIB
		"SLOT0@CPU@All Model Name"					,	//	183	ID_ALL_MODEL_NAME
		"SLOT0@CPU@All Model Name 1"				,	//	184	ID_ALL_MODEL_NAME1
		"SLOT0@CPU@All Model Name 2"				,	//	185	ID_ALL_MODEL_NAME2
		"SLOT0@CPU@All Model Name 3"				,	//	186	ID_ALL_MODEL_NAME3
		"SLOT0@CPU@All Slot Name"					,	//	187	ID_ALL_SLOT_NAME
		"COMMAND"									,	//	188	ID_COMMAND
	};

	static final int ID_ERROR = 81;
	static final int ID_WARNING = 82;

	//----------------------------------------------------------------

	protected static int CHK_POINT1 = 2;
	protected static int CHK_POINT2 = 4;
	protected static int CHK_POINT3 = 8;
	protected static int CHK_POINT4 = 11;
	protected static int CHK_POINT5 = 14;
	protected static int CHK_POINT6 = 20;

	/**
	 * Constructor
	 * @exception LoadingException
	 */
	public CommandTable() throws LoadingException{
		initCommandTable(commandString);
	}

	/**
	 * calculation the key of a hash table (represented by data[top] to data[top+len-1]).
	 * @param data a target of calculate (character bytes)
	 * @param top start index in data
	 * @param len length of data to calculate
	 * @returns Integer key
	 */
	protected Integer encode(byte[] data, int top, int len){
		int ret = 0;
		if(CHK_POINT1 < len) ret = (data[CHK_POINT1+top] << 5);
		if(CHK_POINT2 < len) ret += (data[CHK_POINT2+top] << 5);
		if(CHK_POINT3 < len) ret += (data[CHK_POINT3+top] << 5);
		if(CHK_POINT4 < len) ret += (data[CHK_POINT4+top] << 5);
		if(CHK_POINT5 < len) ret += (data[CHK_POINT5+top] << 5);
		if(CHK_POINT6 < len) ret += (data[CHK_POINT6+top] << 3);
		if(len>4) {
			ret += data[len-1+top];
			ret += data[len-2+top];
			ret += data[len-4+top];
		}
		ret <<= 5;
		ret += len;
		return new Integer(ret);
	}
}
