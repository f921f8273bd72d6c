package app.onboarding2;

/**
 * The onboarding pages' list pieces by position, page0 to page29, as the Keys tables wrap them. They
 * are rl.AppDetoxRefresher's instances (its ids 0 to 29), which implements this type.
 */
public interface PageKeys {
   PageKeys page0 = rl.AppDetoxRefresher.SPACER_34;
   PageKeys page1 = rl.AppDetoxRefresher.HOW_APP_BLOCK_TITLE;
   PageKeys page2 = rl.AppDetoxRefresher.SPACER_34_SECOND;
   PageKeys page3 = rl.AppDetoxRefresher.SPACER_36;
   PageKeys page4 = rl.AppDetoxRefresher.SPACER_43;
   PageKeys page5 = rl.AppDetoxRefresher.ALL_PERMISSION_MESSAGE;
   PageKeys page6 = rl.AppDetoxRefresher.SPACER_50;
   PageKeys page7 = rl.AppDetoxRefresher.LIST_ROW_FIRST;
   PageKeys page8 = rl.AppDetoxRefresher.LIST_ROW_SECOND;
   PageKeys page9 = rl.AppDetoxRefresher.LIST_ROW_THIRD;
   PageKeys page10 = rl.AppDetoxRefresher.LIST_ROW_FOURTH;
   PageKeys page11 = rl.AppDetoxRefresher.LIST_ROW_FIFTH;
   PageKeys page12 = rl.AppDetoxRefresher.SPACER_50_SECOND;
   PageKeys page13 = rl.AppDetoxRefresher.SPACER_31;
   PageKeys page14 = rl.AppDetoxRefresher.AVERAGE_SCREEN_TIME_TITLE;
   PageKeys page15 = rl.AppDetoxRefresher.SPACER_19;
   PageKeys page16 = rl.AppDetoxRefresher.SPACER_36_SECOND;
   PageKeys page17 = rl.AppDetoxRefresher.SPACER_30;
   PageKeys page18 = rl.AppDetoxRefresher.EASY_TO_STAY_IMAGE;
   PageKeys page19 = rl.AppDetoxRefresher.FULL_WIDTH_SPACER_50;
   PageKeys page20 = rl.AppDetoxRefresher.EASY_TO_STAY_SECTION;
   PageKeys page21 = rl.AppDetoxRefresher.SPACER_16;
   PageKeys page22 = rl.AppDetoxRefresher.SPACER_70;
   PageKeys page23 = rl.AppDetoxRefresher.ALL_SET_TAG;
   PageKeys page24 = rl.AppDetoxRefresher.SPACER_26;
   PageKeys page25 = rl.AppDetoxRefresher.ALL_SET_IMAGE;
   PageKeys page26 = rl.AppDetoxRefresher.SPACER_27;
   PageKeys page27 = rl.AppDetoxRefresher.ALL_SET_MESSAGE;
   PageKeys page28 = rl.AppDetoxRefresher.SPACER_16_SECOND;
   PageKeys page29 = rl.AppDetoxRefresher.SCAFFOLD_CONTENT;
}
