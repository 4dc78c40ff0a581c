/*
 * Gives view and other R.id entries static int handles so other code reads them by field name. The
 * fields take three forms. A long block copies R.id values under identical names. Numbered
 * literals such as VIEW_A and VIEW_LA5 never consult R. A final set of grouped R.id copies mostly
 * mirrors R's names, though not always, as actionFavori shows. All are public, static and not
 * final in an abstract class with no methods, so no call order applies, no field reads another,
 * and a reassignment anywhere is seen by every later reader.
 */
package app.res;

import fr.sysator.R;

public abstract class ViewIds
{
  /**
   * Each field in this block copies the R.id entry of exactly its own name, so renaming an id
   * means renaming both sides; a name that R no longer has stops compilation. The block runs in
   * case-sensitive character order, which puts appBar before appbarContent and barrier10 and
   * barrier11 before barrier2; a new entry keeps that order.
   */
  public static int actionButton = R.id.actionButton;
  public static int actionRow = R.id.actionRow;
  public static int addressInput = R.id.addressInput;
  public static int addressLayout = R.id.addressLayout;
  public static int appBar = R.id.appBar;
  public static int appbarContent = R.id.appbarContent;
  public static int autoCompleteField = R.id.autoCompleteField;
  public static int avatarImage = R.id.avatarImage;
  public static int badge = R.id.badge;
  public static int barText = R.id.barText;
  public static int barrier = R.id.barrier;
  public static int barrier1 = R.id.barrier1;
  public static int barrier10 = R.id.barrier10;
  public static int barrier11 = R.id.barrier11;
  public static int barrier2 = R.id.barrier2;
  public static int barrier3 = R.id.barrier3;
  public static int barrier4 = R.id.barrier4;
  public static int barrier5 = R.id.barrier5;
  public static int barrier6 = R.id.barrier6;
  public static int barrier7 = R.id.barrier7;
  public static int barrier8 = R.id.barrier8;
  public static int barrier9 = R.id.barrier9;
  public static int barrierBottom = R.id.barrierBottom;
  public static int barrierEnd = R.id.barrierEnd;
  public static int barrierFirstGroup = R.id.barrierFirstGroup;
  public static int barrierIcon = R.id.barrierIcon;
  public static int barrierLabel1 = R.id.barrierLabel1;
  public static int barrierLabel2 = R.id.barrierLabel2;
  public static int barrierLabel3 = R.id.barrierLabel3;
  public static int barrierLabel4 = R.id.barrierLabel4;
  public static int barrierLabel5 = R.id.barrierLabel5;
  public static int barrierLabel6 = R.id.barrierLabel6;
  public static int barrierLabel7 = R.id.barrierLabel7;
  public static int barrierLabel8 = R.id.barrierLabel8;
  public static int barrierSecondGroup = R.id.barrierSecondGroup;
  public static int barrierStart = R.id.barrierStart;
  public static int barrierTop = R.id.barrierTop;
  public static int bottomPanel = R.id.bottomPanel;
  public static int btn1 = R.id.btn1;
  public static int btn2 = R.id.btn2;
  public static int btn3 = R.id.btn3;
  public static int btnRetry = R.id.btnRetry;
  public static int button1 = R.id.button1;
  public static int button2 = R.id.button2;
  public static int button3 = R.id.button3;
  public static int buttonBar = R.id.buttonBar;
  public static int buttonBarInclude = R.id.buttonBarInclude;
  public static int buttonPrimary = R.id.buttonPrimary;
  public static int buttonSecondary = R.id.buttonSecondary;
  public static int buttonSubmit = R.id.buttonSubmit;
  public static int buttonTertiary = R.id.buttonTertiary;
  public static int calendarButton = R.id.calendarButton;
  public static int calendarText = R.id.calendarText;
  public static int calendarView = R.id.calendarView;
  public static int caption = R.id.caption;
  public static int captionText = R.id.captionText;
  public static int cardContentLayout = R.id.cardContentLayout;
  /**
   * LayoutIds.cardImage is a layout of the same simple name; both are plain ints, so passing one
   * for the other compiles, and only the class qualifier tells them apart.
   */
  public static int cardImage = R.id.cardImage;
  public static int cardTitle = R.id.cardTitle;
  public static int checkbox = R.id.checkbox;
  public static int chip = R.id.chip;
  public static int chipGroup = R.id.chipGroup;
  public static int chipGroupDivider = R.id.chipGroupDivider;
  public static int chipGroupLabel = R.id.chipGroupLabel;
  public static int chipInputChip = R.id.chipInputChip;
  public static int chipInputLayout = R.id.chipInputLayout;
  public static int chipInputText = R.id.chipInputText;
  public static int closeButton = R.id.closeButton;
  public static int codeInput = R.id.codeInput;
  public static int codeLayout = R.id.codeLayout;
  public static int compactButton = R.id.compactButton;
  public static int compactEditText2 = R.id.compactEditText2;
  public static int compactFirstMenu = R.id.compactFirstMenu;
  public static int compactInputLayout2 = R.id.compactInputLayout2;
  public static int compactSixthMenu = R.id.compactSixthMenu;
  public static int container = R.id.container;
  public static int contentContainer = R.id.contentContainer;
  public static int contentGroup = R.id.contentGroup;
  public static int contentLayout = R.id.contentLayout;
  public static int contentRoot = R.id.contentRoot;
  public static int dateText = R.id.dateText;
  public static int descriptionText = R.id.descriptionText;
  public static int detailChip = R.id.detailChip;
  public static int detailDivider = R.id.detailDivider;
  public static int detailFirstText = R.id.detailFirstText;
  public static int detailFooter = R.id.detailFooter;
  public static int detailImage = R.id.detailImage;
  public static int detailPanel = R.id.detailPanel;
  public static int detailSecondChip = R.id.detailSecondChip;
  public static int detailSecondText = R.id.detailSecondText;
  public static int detailSubtitle = R.id.detailSubtitle;
  public static int detailThirdText = R.id.detailThirdText;
  public static int detailTitle = R.id.detailTitle;
  public static int detailTitleText = R.id.detailTitleText;
  /**
   * LayoutIds.discussion is a layout with this same name; this field is a view id, and the
   * compiler cannot catch one used for the other.
   */
  public static int discussion = R.id.discussion;
  public static int divider = R.id.divider;
  public static int dividerBottom = R.id.dividerBottom;
  public static int dividerLine = R.id.dividerLine;
  public static int dividerMiddle = R.id.dividerMiddle;
  public static int dividerTextLabel = R.id.dividerTextLabel;
  public static int dividerTop = R.id.dividerTop;
  public static int dualFirstButton = R.id.dualFirstButton;
  public static int dualFirstLabel = R.id.dualFirstLabel;
  public static int dualSecondButton = R.id.dualSecondButton;
  public static int dualSecondLabel = R.id.dualSecondLabel;
  public static int editEmail = R.id.editEmail;
  public static int editPassword = R.id.editPassword;
  public static int editText1 = R.id.editText1;
  public static int editText2 = R.id.editText2;
  public static int editText3 = R.id.editText3;
  public static int editText4 = R.id.editText4;
  public static int editText5 = R.id.editText5;
  public static int eighthDetailText = R.id.eighthDetailText;
  public static int eighthMenu = R.id.eighthMenu;
  public static int eighthText = R.id.eighthText;
  public static int eleventhDetailText = R.id.eleventhDetailText;
  public static int eleventhMenu = R.id.eleventhMenu;
  public static int emailInput = R.id.emailInput;
  public static int emailLayout = R.id.emailLayout;
  public static int emptyText = R.id.emptyText;
  public static int endGuide = R.id.endGuide;
  public static int endGuideline = R.id.endGuideline;
  public static int endIcon = R.id.endIcon;
  public static int fab = R.id.fab;
  public static int fabSecondary = R.id.fabSecondary;
  public static int fifthBarrier = R.id.fifthBarrier;
  public static int fifthDetailText = R.id.fifthDetailText;
  public static int fifthGuideline = R.id.fifthGuideline;
  public static int fifthMenu = R.id.fifthMenu;
  public static int fifthSectionInclude = R.id.fifthSectionInclude;
  public static int fifthText = R.id.fifthText;
  public static int firstBarButton = R.id.firstBarButton;
  public static int firstBarrier = R.id.firstBarrier;
  public static int firstButton = R.id.firstButton;
  public static int firstChipGroup = R.id.firstChipGroup;
  public static int firstDetailButton = R.id.firstDetailButton;
  public static int firstDetailText = R.id.firstDetailText;
  public static int firstDiagnosticElement = R.id.firstDiagnosticElement;
  public static int firstFormEditText = R.id.firstFormEditText;
  public static int firstFormLayout = R.id.firstFormLayout;
  public static int firstGroup = R.id.firstGroup;
  public static int firstGuideline = R.id.firstGuideline;
  public static int firstImage = R.id.firstImage;
  public static int firstLayout = R.id.firstLayout;
  public static int firstLinearLayout = R.id.firstLinearLayout;
  public static int firstMenu = R.id.firstMenu;
  public static int firstPlusMinus = R.id.firstPlusMinus;
  public static int firstSection = R.id.firstSection;
  public static int firstText = R.id.firstText;
  public static int floatingButton = R.id.floatingButton;
  public static int footerDivider = R.id.footerDivider;
  public static int footerInclude = R.id.footerInclude;
  public static int footerText = R.id.footerText;
  public static int formAnchorView = R.id.formAnchorView;
  public static int formButton = R.id.formButton;
  public static int formCard = R.id.formCard;
  public static int formGroup = R.id.formGroup;
  public static int formInputLayout2 = R.id.formInputLayout2;
  public static int formInputLayout3 = R.id.formInputLayout3;
  public static int formInputLayout4 = R.id.formInputLayout4;
  public static int formInputLayout5 = R.id.formInputLayout5;
  public static int formScrollView = R.id.formScrollView;
  public static int formText = R.id.formText;
  public static int formTextLabel1 = R.id.formTextLabel1;
  public static int formTextLabel2 = R.id.formTextLabel2;
  public static int formTextLabel3 = R.id.formTextLabel3;
  public static int formTextLabel4 = R.id.formTextLabel4;
  public static int formTextLabel5 = R.id.formTextLabel5;
  public static int fourthBarrier = R.id.fourthBarrier;
  public static int fourthButton = R.id.fourthButton;
  public static int fourthDetailText = R.id.fourthDetailText;
  public static int fourthGuideline = R.id.fourthGuideline;
  public static int fourthMenu = R.id.fourthMenu;
  public static int fourthSectionInclude = R.id.fourthSectionInclude;
  public static int fourthText = R.id.fourthText;
  public static int fragContainer = R.id.fragContainer;
  public static int fragmentContainer = R.id.fragmentContainer;
  public static int group = R.id.group;
  public static int group1 = R.id.group1;
  public static int group2 = R.id.group2;
  public static int group3 = R.id.group3;
  public static int group4 = R.id.group4;
  public static int group5 = R.id.group5;
  public static int group6 = R.id.group6;
  public static int groupInclude = R.id.groupInclude;
  public static int guideEnd = R.id.guideEnd;
  public static int guideStart = R.id.guideStart;
  public static int guideTitle = R.id.guideTitle;
  public static int guideline1 = R.id.guideline1;
  public static int guideline2 = R.id.guideline2;
  public static int guidelineEnd = R.id.guidelineEnd;
  public static int guidelineMiddle = R.id.guidelineMiddle;
  public static int guidelineStart = R.id.guidelineStart;
  public static int header = R.id.header;
  public static int headerInclude = R.id.headerInclude;
  public static int headerRow = R.id.headerRow;
  public static int headerSection = R.id.headerSection;
  public static int headerSubtitle = R.id.headerSubtitle;
  public static int headerTitle = R.id.headerTitle;
  public static int hintText = R.id.hintText;
  public static int iconImage = R.id.iconImage;
  public static int iconView = R.id.iconView;
  public static int image = R.id.image;
  public static int imageLayoutButton = R.id.imageLayoutButton;
  public static int imageLayoutImage = R.id.imageLayoutImage;
  public static int imageLayoutLabel = R.id.imageLayoutLabel;
  public static int imageTitle = R.id.imageTitle;
  public static int imageView = R.id.imageView;
  public static int includeA = R.id.includeA;
  public static int includeB = R.id.includeB;
  public static int includeC = R.id.includeC;
  public static int includeD = R.id.includeD;
  public static int includeE = R.id.includeE;
  public static int includeF = R.id.includeF;
  public static int includeG = R.id.includeG;
  public static int includeH = R.id.includeH;
  public static int includeHeader = R.id.includeHeader;
  public static int includeI = R.id.includeI;
  public static int includeJ = R.id.includeJ;
  public static int includeK = R.id.includeK;
  public static int includeL = R.id.includeL;
  public static int includeRecycler = R.id.includeRecycler;
  public static int includedBar = R.id.includedBar;
  public static int includedButton = R.id.includedButton;
  public static int includedDetail = R.id.includedDetail;
  public static int innerLayout = R.id.innerLayout;
  public static int inputFirst = R.id.inputFirst;
  public static int inputFormButton = R.id.inputFormButton;
  public static int inputFormEditText = R.id.inputFormEditText;
  public static int inputFormLayout = R.id.inputFormLayout;
  public static int inputFormText = R.id.inputFormText;
  public static int inputLayout = R.id.inputLayout;
  public static int inputLayout1 = R.id.inputLayout1;
  public static int inputLayoutFirst = R.id.inputLayoutFirst;
  public static int inputLayoutSecond = R.id.inputLayoutSecond;
  public static int inputSecond = R.id.inputSecond;
  public static int itemBottom = R.id.itemBottom;
  public static int itemContentLayout = R.id.itemContentLayout;
  public static int itemList = R.id.itemList;
  public static int itemTitleText = R.id.itemTitleText;
  public static int itemTop = R.id.itemTop;
  public static int label10 = R.id.label10;
  public static int label11 = R.id.label11;
  public static int label2 = R.id.label2;
  public static int label3 = R.id.label3;
  public static int label4 = R.id.label4;
  public static int label5 = R.id.label5;
  public static int label6 = R.id.label6;
  public static int label7 = R.id.label7;
  public static int label8 = R.id.label8;
  public static int label9 = R.id.label9;
  public static int layoutEmail = R.id.layoutEmail;
  public static int layoutPassword = R.id.layoutPassword;
  public static int leftBarrier = R.id.leftBarrier;
  public static int leftDrawer = R.id.leftDrawer;
  public static int leftGuideline = R.id.leftGuideline;
  public static int listContainer = R.id.listContainer;
  public static int listHeaderInclude = R.id.listHeaderInclude;
  public static int listPrimary = R.id.listPrimary;
  public static int listSecondary = R.id.listSecondary;
  public static int listTitle = R.id.listTitle;
  public static int listView = R.id.listView;
  public static int loadingState = R.id.loadingState;
  public static int loginButton = R.id.loginButton;
  public static int mainButton = R.id.mainButton;
  public static int mainChipGroup = R.id.mainChipGroup;
  public static int mainContentContainer = R.id.mainContentContainer;
  public static int mainContentRow = R.id.mainContentRow;
  public static int mainInput = R.id.mainInput;
  public static int mainInputLayout = R.id.mainInputLayout;
  public static int mainProgress = R.id.mainProgress;
  public static int mainRecyclerView = R.id.mainRecyclerView;
  public static int mainScrollView = R.id.mainScrollView;
  public static int mainSearchBar = R.id.mainSearchBar;
  public static int mainSecondButton = R.id.mainSecondButton;
  public static int mainSubtitleLabel = R.id.mainSubtitleLabel;
  public static int mainThirdButton = R.id.mainThirdButton;
  public static int mainTitleLabel = R.id.mainTitleLabel;
  public static int menuButton = R.id.menuButton;
  public static int menuElements = R.id.menuElements;
  /**
   * Character order lists these as 1, 10, 11, 2 … 9, so a menuItem12 would go between menuItem11
   * and menuItem2.
   */
  public static int menuItem1 = R.id.menuItem1;
  public static int menuItem10 = R.id.menuItem10;
  public static int menuItem11 = R.id.menuItem11;
  public static int menuItem2 = R.id.menuItem2;
  public static int menuItem3 = R.id.menuItem3;
  public static int menuItem4 = R.id.menuItem4;
  public static int menuItem5 = R.id.menuItem5;
  public static int menuItem6 = R.id.menuItem6;
  public static int menuItem7 = R.id.menuItem7;
  public static int menuItem8 = R.id.menuItem8;
  public static int menuItem9 = R.id.menuItem9;
  public static int metaText = R.id.metaText;
  public static int nameInput = R.id.nameInput;
  public static int nameLayout = R.id.nameLayout;
  public static int ninthDetailText = R.id.ninthDetailText;
  public static int ninthMenu = R.id.ninthMenu;
  public static int ninthText = R.id.ninthText;
  public static int notesInput = R.id.notesInput;
  public static int notesLayout = R.id.notesLayout;
  /**
   * Shares its name with LayoutIds.numberPicker; only the class qualifier separates the id from
   * the layout.
   */
  public static int numberPicker = R.id.numberPicker;
  public static int pageSwitcher = R.id.pageSwitcher;
  public static int pagerButton = R.id.pagerButton;
  public static int pairFirstButton = R.id.pairFirstButton;
  public static int pairSecondButton = R.id.pairSecondButton;
  public static int passwordLayout = R.id.passwordLayout;
  public static int phoneInput = R.id.phoneInput;
  public static int phoneLayout = R.id.phoneLayout;
  public static int placeholder1 = R.id.placeholder1;
  public static int placeholder2 = R.id.placeholder2;
  public static int placeholder3 = R.id.placeholder3;
  public static int placeholder4 = R.id.placeholder4;
  public static int placeholder5 = R.id.placeholder5;
  public static int plusMinus1 = R.id.plusMinus1;
  public static int plusMinus2 = R.id.plusMinus2;
  public static int plusMinusButton = R.id.plusMinusButton;
  public static int plusMinusRow = R.id.plusMinusRow;
  public static int primaryAction = R.id.primaryAction;
  public static int primaryButton = R.id.primaryButton;
  public static int primaryLabel = R.id.primaryLabel;
  public static int progress = R.id.progress;
  public static int progressBar = R.id.progressBar;
  public static int progressFirstText = R.id.progressFirstText;
  public static int progressFourthText = R.id.progressFourthText;
  public static int progressInclude = R.id.progressInclude;
  public static int progressSecondText = R.id.progressSecondText;
  public static int progressThirdText = R.id.progressThirdText;
  public static int ratingBar = R.id.ratingBar;
  public static int ratingLayout = R.id.ratingLayout;
  public static int ratingValueText = R.id.ratingValueText;
  public static int recyclerView = R.id.recyclerView;
  public static int refreshLayout = R.id.refreshLayout;
  public static int resultsList = R.id.resultsList;
  public static int rightDrawer = R.id.rightDrawer;
  public static int rightGuideline = R.id.rightGuideline;
  public static int row1 = R.id.row1;
  public static int row2 = R.id.row2;
  public static int row3 = R.id.row3;
  public static int rowContent = R.id.rowContent;
  public static int rowDivider = R.id.rowDivider;
  public static int rowFive = R.id.rowFive;
  public static int rowFour = R.id.rowFour;
  public static int rowLabel = R.id.rowLabel;
  public static int rowOne = R.id.rowOne;
  public static int rowThree = R.id.rowThree;
  public static int rowTwo = R.id.rowTwo;
  public static int rowValue = R.id.rowValue;
  public static int rv = R.id.rv;
  public static int rvList = R.id.rvList;
  public static int rvSecondary = R.id.rvSecondary;
  public static int scrollView = R.id.scrollView;
  public static int searchInput = R.id.searchInput;
  public static int secondBarButton = R.id.secondBarButton;
  public static int secondBarrier = R.id.secondBarrier;
  public static int secondButton = R.id.secondButton;
  public static int secondChip = R.id.secondChip;
  public static int secondChipGroup = R.id.secondChipGroup;
  public static int secondDetailButton = R.id.secondDetailButton;
  public static int secondDetailText = R.id.secondDetailText;
  public static int secondDiagnosticElement = R.id.secondDiagnosticElement;
  public static int secondFormEditText = R.id.secondFormEditText;
  public static int secondFormLayout = R.id.secondFormLayout;
  public static int secondGroup = R.id.secondGroup;
  public static int secondGuideline = R.id.secondGuideline;
  public static int secondImage = R.id.secondImage;
  public static int secondLinearLayout = R.id.secondLinearLayout;
  public static int secondMenu = R.id.secondMenu;
  public static int secondPlusMinus = R.id.secondPlusMinus;
  public static int secondSection = R.id.secondSection;
  public static int secondText = R.id.secondText;
  public static int secondaryAction = R.id.secondaryAction;
  public static int secondaryButton = R.id.secondaryButton;
  public static int secondaryLabel = R.id.secondaryLabel;
  public static int sectionList = R.id.sectionList;
  public static int separatorBottom = R.id.separatorBottom;
  public static int separatorTop = R.id.separatorTop;
  public static int seventhDetailText = R.id.seventhDetailText;
  public static int seventhMenu = R.id.seventhMenu;
  public static int seventhText = R.id.seventhText;
  public static int singleTextInclude = R.id.singleTextInclude;
  public static int sixthDetailText = R.id.sixthDetailText;
  public static int sixthMenu = R.id.sixthMenu;
  public static int sixthText = R.id.sixthText;
  public static int startGuide = R.id.startGuide;
  public static int startGuideline = R.id.startGuideline;
  public static int startIcon = R.id.startIcon;
  public static int statusBadge = R.id.statusBadge;
  public static int statusFirstText = R.id.statusFirstText;
  public static int statusIcon = R.id.statusIcon;
  public static int statusSecondText = R.id.statusSecondText;
  public static int statusText = R.id.statusText;
  public static int statusThirdText = R.id.statusThirdText;
  public static int submitButton = R.id.submitButton;
  public static int subtitle = R.id.subtitle;
  public static int subtitleText = R.id.subtitleText;
  public static int subtitleView = R.id.subtitleView;
  public static int summaryCaption = R.id.summaryCaption;
  public static int summaryContent = R.id.summaryContent;
  public static int summaryDivider = R.id.summaryDivider;
  public static int summaryLabel = R.id.summaryLabel;
  public static int summaryNote = R.id.summaryNote;
  public static int summarySubtitle = R.id.summarySubtitle;
  public static int summaryTitle = R.id.summaryTitle;
  public static int summaryValue = R.id.summaryValue;
  public static int swipe = R.id.swipe;
  public static int swipeRefresh = R.id.swipeRefresh;
  public static int tabLayout = R.id.tabLayout;
  public static int tagAccent = R.id.tagAccent;
  public static int tagContainer = R.id.tagContainer;
  public static int tagNeutral = R.id.tagNeutral;
  public static int tagPrimary = R.id.tagPrimary;
  public static int tagSecondary = R.id.tagSecondary;
  public static int tenthDetailText = R.id.tenthDetailText;
  public static int tenthMenu = R.id.tenthMenu;
  public static int tenthText = R.id.tenthText;
  public static int textHelper = R.id.textHelper;
  public static int textOnlyInclude = R.id.textOnlyInclude;
  public static int thirdBarrier = R.id.thirdBarrier;
  public static int thirdButton = R.id.thirdButton;
  public static int thirdChipGroup = R.id.thirdChipGroup;
  public static int thirdDetailButton = R.id.thirdDetailButton;
  public static int thirdDetailText = R.id.thirdDetailText;
  public static int thirdFormEditText = R.id.thirdFormEditText;
  public static int thirdFormLayout = R.id.thirdFormLayout;
  public static int thirdGroup = R.id.thirdGroup;
  public static int thirdGuideline = R.id.thirdGuideline;
  public static int thirdImage = R.id.thirdImage;
  public static int thirdLayout = R.id.thirdLayout;
  public static int thirdMenu = R.id.thirdMenu;
  public static int thirdSection = R.id.thirdSection;
  public static int thirdText = R.id.thirdText;
  public static int title = R.id.title;
  public static int titleText = R.id.titleText;
  public static int titleView = R.id.titleView;
  public static int toolbar = R.id.toolbar;
  public static int topDivider = R.id.topDivider;
  public static int twoButtonInclude = R.id.twoButtonInclude;
  public static int txtEmpty = R.id.txtEmpty;
  public static int txtListEmpty = R.id.txtListEmpty;
  public static int txtTitle = R.id.txtTitle;
  public static int valueInput = R.id.valueInput;
  public static int valueText = R.id.valueText;
  public static int viewPager = R.id.viewPager;
  public static int viewPagerInclude = R.id.viewPagerInclude;
  public static int webPageButton = R.id.webPageButton;
  public static int webView = R.id.webView;

  /**
   * From here on the fields are fixed literals, and rebuilding R leaves them unchanged. VIEW_A to
   * VIEW_I rise by one from 2131296385 to 2131296393. VIEW_A is one above VIEW_LZ (2131296384),
   * which is declared near the end, so declaration order and value order differ.
   */
  public static int VIEW_A = 2131296385;

  public static int VIEW_B = 2131296386;

  public static int VIEW_C = 2131296387;

  public static int VIEW_D = 2131296388;

  public static int VIEW_E = 2131296389;

  public static int VIEW_F = 2131296390;

  public static int VIEW_G = 2131296391;

  public static int VIEW_H = 2131296392;

  public static int VIEW_I = 2131296393;

  /**
   * A gap of 8 follows VIEW_I (2131296393): VIEW_J is 2131296401 and VIEW_K 2131296402.
   */
  public static int VIEW_J = 2131296401;

  public static int VIEW_K = 2131296402;

  /**
   * VIEW_K is 2131296402 and VIEW_L is 2131296413, a step of 11. VIEW_L to VIEW_Z then rise by one
   * to 2131296427.
   */
  public static int VIEW_L = 2131296413;

  public static int VIEW_M = 2131296414;

  public static int VIEW_N = 2131296415;

  public static int VIEW_O = 2131296416;

  public static int VIEW_P = 2131296417;

  public static int VIEW_Q = 2131296418;

  public static int VIEW_R = 2131296419;

  public static int VIEW_S = 2131296420;

  public static int VIEW_T = 2131296421;

  public static int VIEW_U = 2131296422;

  public static int VIEW_V = 2131296423;

  public static int VIEW_W = 2131296424;

  public static int VIEW_X = 2131296425;

  public static int VIEW_Y = 2131296426;

  public static int VIEW_Z = 2131296427;

  /**
   * VIEW_LA (2131296261) is the smallest literal here, though it follows VIEW_Z. In each suffix
   * group up to 7, the LA to LZ run ends one below that suffix's A; VIEW_LZ 2131296384 and VIEW_A
   * 2131296385 are an example. For suffixes up to 6, each Z is one below the next suffix's LA;
   * VIEW_Z 2131296427 and VIEW_LA0 2131296428 are an example.
   */
  public static int VIEW_LA = 2131296261;

  public static int VIEW_LB = 2131296262;

  public static int VIEW_LC = 2131296263;

  public static int VIEW_LD = 2131296264;

  /**
   * VIEW_LD is 2131296264, but VIEW_LE is 2131296266 and VIEW_LF 2131296268, each one step
   * skipped.
   */
  public static int VIEW_LE = 2131296266;

  public static int VIEW_LF = 2131296268;

  /**
   * VIEW_LG (2131296278) is 10 above VIEW_LF, and VIEW_LH (2131296280) is 2 above VIEW_LG.
   */
  public static int VIEW_LG = 2131296278;

  public static int VIEW_LH = 2131296280;

  /**
   * VIEW_LI jumps to 2131296367, and VIEW_LI to VIEW_LM rise by one to 2131296371. The run goes on
   * at VIEW_LN (2131296372), declared last among the literals.
   */
  public static int VIEW_LI = 2131296367;

  public static int VIEW_LJ = 2131296368;

  public static int VIEW_LK = 2131296369;

  public static int VIEW_LL = 2131296370;

  public static int VIEW_LM = 2131296371;

  /**
   * VIEW_A0 to VIEW_O0 rise by one from 2131296455 to 2131296469, starting one above VIEW_LZ0
   * (2131296454).
   */
  public static int VIEW_A0 = 2131296455;

  public static int VIEW_B0 = 2131296456;

  public static int VIEW_C0 = 2131296457;

  public static int VIEW_D0 = 2131296458;

  public static int VIEW_E0 = 2131296459;

  public static int VIEW_F0 = 2131296460;

  public static int VIEW_G0 = 2131296461;

  public static int VIEW_H0 = 2131296462;

  public static int VIEW_I0 = 2131296463;

  public static int VIEW_J0 = 2131296464;

  public static int VIEW_K0 = 2131296465;

  public static int VIEW_L0 = 2131296466;

  public static int VIEW_M0 = 2131296467;

  public static int VIEW_N0 = 2131296468;

  public static int VIEW_O0 = 2131296469;

  /**
   * VIEW_P0 (2131296473), VIEW_Q0 (2131296483) and VIEW_R0 (2131296485) break the run with steps
   * of 4, 10 and 2. VIEW_R0 to VIEW_Z0 then rise by one to 2131296493.
   */
  public static int VIEW_P0 = 2131296473;

  public static int VIEW_Q0 = 2131296483;

  public static int VIEW_R0 = 2131296485;

  public static int VIEW_S0 = 2131296486;

  public static int VIEW_T0 = 2131296487;

  public static int VIEW_U0 = 2131296488;

  public static int VIEW_V0 = 2131296489;

  public static int VIEW_W0 = 2131296490;

  public static int VIEW_X0 = 2131296491;

  public static int VIEW_Y0 = 2131296492;

  public static int VIEW_Z0 = 2131296493;

  /**
   * VIEW_LA0 to VIEW_LH0 rise by one from 2131296428 to 2131296435, directly after VIEW_Z
   * (2131296427).
   */
  public static int VIEW_LA0 = 2131296428;

  public static int VIEW_LB0 = 2131296429;

  public static int VIEW_LC0 = 2131296430;

  public static int VIEW_LD0 = 2131296431;

  public static int VIEW_LE0 = 2131296432;

  public static int VIEW_LF0 = 2131296433;

  public static int VIEW_LG0 = 2131296434;

  public static int VIEW_LH0 = 2131296435;

  /**
   * VIEW_LH0 is 2131296435 and VIEW_LI0 2131296437, so one value is skipped. The rest rise by one
   * to VIEW_LZ0 at 2131296454.
   */
  public static int VIEW_LI0 = 2131296437;

  public static int VIEW_LJ0 = 2131296438;

  public static int VIEW_LK0 = 2131296439;

  public static int VIEW_LL0 = 2131296440;

  public static int VIEW_LM0 = 2131296441;

  public static int VIEW_LN0 = 2131296442;

  public static int VIEW_LO0 = 2131296443;

  public static int VIEW_LP0 = 2131296444;

  public static int VIEW_LQ0 = 2131296445;

  public static int VIEW_LR0 = 2131296446;

  public static int VIEW_LS0 = 2131296447;

  public static int VIEW_LT0 = 2131296448;

  public static int VIEW_LU0 = 2131296449;

  public static int VIEW_LV0 = 2131296450;

  public static int VIEW_LW0 = 2131296451;

  public static int VIEW_LX0 = 2131296452;

  public static int VIEW_LY0 = 2131296453;

  public static int VIEW_LZ0 = 2131296454;

  /**
   * VIEW_A1 (2131296556) and VIEW_B1 (2131296557) follow VIEW_LZ1 (2131296555) by one; VIEW_C1
   * then jumps to 2131296599.
   */
  public static int VIEW_A1 = 2131296556;

  public static int VIEW_B1 = 2131296557;

  /**
   * VIEW_C1 to VIEW_K1 run by one from 2131296599 to 2131296607. The next run, VIEW_L1 to VIEW_T1,
   * is 2131296617 to 2131296625.
   */
  public static int VIEW_C1 = 2131296599;

  public static int VIEW_D1 = 2131296600;

  public static int VIEW_E1 = 2131296601;

  public static int VIEW_F1 = 2131296602;

  public static int VIEW_G1 = 2131296603;

  public static int VIEW_H1 = 2131296604;

  public static int VIEW_I1 = 2131296605;

  public static int VIEW_J1 = 2131296606;

  public static int VIEW_K1 = 2131296607;

  public static int VIEW_L1 = 2131296617;

  public static int VIEW_M1 = 2131296618;

  public static int VIEW_N1 = 2131296619;

  public static int VIEW_O1 = 2131296620;

  public static int VIEW_P1 = 2131296621;

  public static int VIEW_Q1 = 2131296622;

  public static int VIEW_R1 = 2131296623;

  public static int VIEW_S1 = 2131296624;

  public static int VIEW_T1 = 2131296625;

  /**
   * VIEW_U1 to VIEW_Z1 run from 2131296633 to 2131296638, and VIEW_LA2 picks up at 2131296639.
   */
  public static int VIEW_U1 = 2131296633;

  public static int VIEW_V1 = 2131296634;

  public static int VIEW_W1 = 2131296635;

  public static int VIEW_X1 = 2131296636;

  public static int VIEW_Y1 = 2131296637;

  public static int VIEW_Z1 = 2131296638;

  /**
   * VIEW_LA1 to VIEW_LE1 run from 2131296494 to 2131296498, one after VIEW_Z0 (2131296493).
   */
  public static int VIEW_LA1 = 2131296494;

  public static int VIEW_LB1 = 2131296495;

  public static int VIEW_LC1 = 2131296496;

  public static int VIEW_LD1 = 2131296497;

  public static int VIEW_LE1 = 2131296498;

  /**
   * VIEW_LF1 and VIEW_LG1 are 2131296504 and 2131296505. VIEW_LH1 to VIEW_LS1 then run by one from
   * 2131296511 to 2131296522, twelve values.
   */
  public static int VIEW_LF1 = 2131296504;

  public static int VIEW_LG1 = 2131296505;

  public static int VIEW_LH1 = 2131296511;

  public static int VIEW_LI1 = 2131296512;

  public static int VIEW_LJ1 = 2131296513;

  public static int VIEW_LK1 = 2131296514;

  public static int VIEW_LL1 = 2131296515;

  public static int VIEW_LM1 = 2131296516;

  public static int VIEW_LN1 = 2131296517;

  public static int VIEW_LO1 = 2131296518;

  public static int VIEW_LP1 = 2131296519;

  public static int VIEW_LQ1 = 2131296520;

  public static int VIEW_LR1 = 2131296521;

  public static int VIEW_LS1 = 2131296522;

  /**
   * VIEW_LT1 to VIEW_LV1 are 2131296527 to 2131296529. Then come 2131296531, 2131296532,
   * 2131296537 and 2131296555 for VIEW_LW1, VIEW_LX1, VIEW_LY1 and VIEW_LZ1.
   */
  public static int VIEW_LT1 = 2131296527;

  public static int VIEW_LU1 = 2131296528;

  public static int VIEW_LV1 = 2131296529;

  public static int VIEW_LW1 = 2131296531;

  public static int VIEW_LX1 = 2131296532;

  public static int VIEW_LY1 = 2131296537;

  public static int VIEW_LZ1 = 2131296555;

  /**
   * VIEW_A2 to VIEW_C2 are 2131296705 to 2131296707, one above VIEW_LZ2 (2131296704). VIEW_D2 to
   * VIEW_H2 then run 2131296711 to 2131296715.
   */
  public static int VIEW_A2 = 2131296705;

  public static int VIEW_B2 = 2131296706;

  public static int VIEW_C2 = 2131296707;

  public static int VIEW_D2 = 2131296711;

  public static int VIEW_E2 = 2131296712;

  public static int VIEW_F2 = 2131296713;

  public static int VIEW_G2 = 2131296714;

  public static int VIEW_H2 = 2131296715;

  /**
   * VIEW_I2 to VIEW_U2 run by one from 2131296717 to 2131296729. After one skipped value, VIEW_V2
   * to VIEW_Z2 run 2131296731 to 2131296735.
   */
  public static int VIEW_I2 = 2131296717;

  public static int VIEW_J2 = 2131296718;

  public static int VIEW_K2 = 2131296719;

  public static int VIEW_L2 = 2131296720;

  public static int VIEW_M2 = 2131296721;

  public static int VIEW_N2 = 2131296722;

  public static int VIEW_O2 = 2131296723;

  public static int VIEW_P2 = 2131296724;

  public static int VIEW_Q2 = 2131296725;

  public static int VIEW_R2 = 2131296726;

  public static int VIEW_S2 = 2131296727;

  public static int VIEW_T2 = 2131296728;

  public static int VIEW_U2 = 2131296729;

  public static int VIEW_V2 = 2131296731;

  public static int VIEW_W2 = 2131296732;

  public static int VIEW_X2 = 2131296733;

  public static int VIEW_Y2 = 2131296734;

  public static int VIEW_Z2 = 2131296735;

  /**
   * VIEW_LA2 to VIEW_LJ2 run 2131296639 to 2131296648. VIEW_LK2 to VIEW_LN2 resume at 2131296662
   * and end at 2131296665.
   */
  public static int VIEW_LA2 = 2131296639;

  public static int VIEW_LB2 = 2131296640;

  public static int VIEW_LC2 = 2131296641;

  public static int VIEW_LD2 = 2131296642;

  public static int VIEW_LE2 = 2131296643;

  public static int VIEW_LF2 = 2131296644;

  public static int VIEW_LG2 = 2131296645;

  public static int VIEW_LH2 = 2131296646;

  public static int VIEW_LI2 = 2131296647;

  public static int VIEW_LJ2 = 2131296648;

  public static int VIEW_LK2 = 2131296662;

  public static int VIEW_LL2 = 2131296663;

  public static int VIEW_LM2 = 2131296664;

  public static int VIEW_LN2 = 2131296665;

  /**
   * VIEW_LO2, VIEW_LP2 and VIEW_LQ2 are 2131296685, 2131296686 and 2131296688. VIEW_LR2 to
   * VIEW_LW2 run 2131296695 to 2131296700, and VIEW_LX2 to VIEW_LZ2 run 2131296702 to 2131296704.
   */
  public static int VIEW_LO2 = 2131296685;

  public static int VIEW_LP2 = 2131296686;

  public static int VIEW_LQ2 = 2131296688;

  public static int VIEW_LR2 = 2131296695;

  public static int VIEW_LS2 = 2131296696;

  public static int VIEW_LT2 = 2131296697;

  public static int VIEW_LU2 = 2131296698;

  public static int VIEW_LV2 = 2131296699;

  public static int VIEW_LW2 = 2131296700;

  public static int VIEW_LX2 = 2131296702;

  public static int VIEW_LY2 = 2131296703;

  public static int VIEW_LZ2 = 2131296704;

  /**
   * VIEW_A3 to VIEW_X3 run by one for 24 values, 2131296789 to 2131296812. VIEW_Y3 and VIEW_Z3
   * jump to 2131296823 and 2131296824.
   */
  public static int VIEW_A3 = 2131296789;

  public static int VIEW_B3 = 2131296790;

  public static int VIEW_C3 = 2131296791;

  public static int VIEW_D3 = 2131296792;

  public static int VIEW_E3 = 2131296793;

  public static int VIEW_F3 = 2131296794;

  public static int VIEW_G3 = 2131296795;

  public static int VIEW_H3 = 2131296796;

  public static int VIEW_I3 = 2131296797;

  public static int VIEW_J3 = 2131296798;

  public static int VIEW_K3 = 2131296799;

  public static int VIEW_L3 = 2131296800;

  public static int VIEW_M3 = 2131296801;

  public static int VIEW_N3 = 2131296802;

  public static int VIEW_O3 = 2131296803;

  public static int VIEW_P3 = 2131296804;

  public static int VIEW_Q3 = 2131296805;

  public static int VIEW_R3 = 2131296806;

  public static int VIEW_S3 = 2131296807;

  public static int VIEW_T3 = 2131296808;

  public static int VIEW_U3 = 2131296809;

  public static int VIEW_V3 = 2131296810;

  public static int VIEW_W3 = 2131296811;

  public static int VIEW_X3 = 2131296812;

  public static int VIEW_Y3 = 2131296823;

  public static int VIEW_Z3 = 2131296824;

  /**
   * VIEW_LA3 (2131296736) is one above VIEW_Z2, and VIEW_LB3 is 2131296737. VIEW_LC3 to VIEW_LF3
   * run 2131296742 to 2131296745.
   */
  public static int VIEW_LA3 = 2131296736;

  public static int VIEW_LB3 = 2131296737;

  public static int VIEW_LC3 = 2131296742;

  public static int VIEW_LD3 = 2131296743;

  public static int VIEW_LE3 = 2131296744;

  public static int VIEW_LF3 = 2131296745;

  /**
   * VIEW_LG3 is 2131296747, and VIEW_LH3 to VIEW_LQ3 run 2131296749 to 2131296758.
   */
  public static int VIEW_LG3 = 2131296747;

  public static int VIEW_LH3 = 2131296749;

  public static int VIEW_LI3 = 2131296750;

  public static int VIEW_LJ3 = 2131296751;

  public static int VIEW_LK3 = 2131296752;

  public static int VIEW_LL3 = 2131296753;

  public static int VIEW_LM3 = 2131296754;

  public static int VIEW_LN3 = 2131296755;

  public static int VIEW_LO3 = 2131296756;

  public static int VIEW_LP3 = 2131296757;

  public static int VIEW_LQ3 = 2131296758;

  /**
   * VIEW_LR3 is 2131296761, VIEW_LS3 2131296763, VIEW_LT3 2131296764 and VIEW_LU3 2131296774.
   * VIEW_LV3 to VIEW_LY3 run 2131296783 to 2131296786, and VIEW_LZ3 closes at 2131296788, one
   * below VIEW_A3.
   */
  public static int VIEW_LR3 = 2131296761;

  public static int VIEW_LS3 = 2131296763;

  public static int VIEW_LT3 = 2131296764;

  public static int VIEW_LU3 = 2131296774;

  public static int VIEW_LV3 = 2131296783;

  public static int VIEW_LW3 = 2131296784;

  public static int VIEW_LX3 = 2131296785;

  public static int VIEW_LY3 = 2131296786;

  public static int VIEW_LZ3 = 2131296788;

  /**
   * VIEW_A4 is 2131296865, VIEW_B4 2131296866 and VIEW_C4 2131296870. VIEW_D4 to VIEW_K4 then run
   * by one from 2131296873 to 2131296880.
   */
  public static int VIEW_A4 = 2131296865;

  public static int VIEW_B4 = 2131296866;

  public static int VIEW_C4 = 2131296870;

  public static int VIEW_D4 = 2131296873;

  public static int VIEW_E4 = 2131296874;

  public static int VIEW_F4 = 2131296875;

  public static int VIEW_G4 = 2131296876;

  public static int VIEW_H4 = 2131296877;

  public static int VIEW_I4 = 2131296878;

  public static int VIEW_J4 = 2131296879;

  public static int VIEW_K4 = 2131296880;

  /**
   * VIEW_L4 is 2131296909, VIEW_M4 2131296917 and VIEW_N4 2131296954. VIEW_O4 to VIEW_R4 run
   * 2131296957 to 2131296960, and VIEW_S4 to VIEW_U4 run 2131296962 to 2131296964.
   */
  public static int VIEW_L4 = 2131296909;

  public static int VIEW_M4 = 2131296917;

  public static int VIEW_N4 = 2131296954;

  public static int VIEW_O4 = 2131296957;

  public static int VIEW_P4 = 2131296958;

  public static int VIEW_Q4 = 2131296959;

  public static int VIEW_R4 = 2131296960;

  public static int VIEW_S4 = 2131296962;

  public static int VIEW_T4 = 2131296963;

  public static int VIEW_U4 = 2131296964;

  /**
   * VIEW_V4 is 2131296967, VIEW_W4 and VIEW_X4 are 2131296978 and 2131296979, and VIEW_Y4 and
   * VIEW_Z4 are 2131296989 and 2131296990. VIEW_LA5 carries on at 2131296991.
   */
  public static int VIEW_V4 = 2131296967;

  public static int VIEW_W4 = 2131296978;

  public static int VIEW_X4 = 2131296979;

  public static int VIEW_Y4 = 2131296989;

  public static int VIEW_Z4 = 2131296990;

  /**
   * VIEW_LA4 to VIEW_LT4 run by one for 20 values, 2131296825 to 2131296844, straight after
   * VIEW_Z3 (2131296824).
   */
  public static int VIEW_LA4 = 2131296825;

  public static int VIEW_LB4 = 2131296826;

  public static int VIEW_LC4 = 2131296827;

  public static int VIEW_LD4 = 2131296828;

  public static int VIEW_LE4 = 2131296829;

  public static int VIEW_LF4 = 2131296830;

  public static int VIEW_LG4 = 2131296831;

  public static int VIEW_LH4 = 2131296832;

  public static int VIEW_LI4 = 2131296833;

  public static int VIEW_LJ4 = 2131296834;

  public static int VIEW_LK4 = 2131296835;

  public static int VIEW_LL4 = 2131296836;

  public static int VIEW_LM4 = 2131296837;

  public static int VIEW_LN4 = 2131296838;

  public static int VIEW_LO4 = 2131296839;

  public static int VIEW_LP4 = 2131296840;

  public static int VIEW_LQ4 = 2131296841;

  public static int VIEW_LR4 = 2131296842;

  public static int VIEW_LS4 = 2131296843;

  public static int VIEW_LT4 = 2131296844;

  /**
   * VIEW_LU4 to VIEW_LW4 are 2131296850 to 2131296852. VIEW_LX4 is 2131296854, VIEW_LY4
   * 2131296862, and VIEW_LZ4 2131296864, one below VIEW_A4.
   */
  public static int VIEW_LU4 = 2131296850;

  public static int VIEW_LV4 = 2131296851;

  public static int VIEW_LW4 = 2131296852;

  public static int VIEW_LX4 = 2131296854;

  public static int VIEW_LY4 = 2131296862;

  public static int VIEW_LZ4 = 2131296864;

  /**
   * VIEW_A5 to VIEW_C5 are 2131297113 to 2131297115, one above VIEW_LZ5. VIEW_D5 (2131297160) and
   * VIEW_E5 (2131297188) follow with wide gaps.
   */
  public static int VIEW_A5 = 2131297113;

  public static int VIEW_B5 = 2131297114;

  public static int VIEW_C5 = 2131297115;

  public static int VIEW_D5 = 2131297160;

  public static int VIEW_E5 = 2131297188;

  /**
   * VIEW_F5 to VIEW_I5 run 2131297190 to 2131297193, and VIEW_J5 to VIEW_L5 run 2131297196 to
   * 2131297198. VIEW_M5 to VIEW_P5 are 2131297203, 2131297232, 2131297234 and 2131297238.
   */
  public static int VIEW_F5 = 2131297190;

  public static int VIEW_G5 = 2131297191;

  public static int VIEW_H5 = 2131297192;

  public static int VIEW_I5 = 2131297193;

  public static int VIEW_J5 = 2131297196;

  public static int VIEW_K5 = 2131297197;

  public static int VIEW_L5 = 2131297198;

  public static int VIEW_M5 = 2131297203;

  public static int VIEW_N5 = 2131297232;

  public static int VIEW_O5 = 2131297234;

  public static int VIEW_P5 = 2131297238;

  /**
   * VIEW_Q5 to VIEW_Z5 close the group with a run by one from 2131297255 to 2131297264.
   */
  public static int VIEW_Q5 = 2131297255;

  public static int VIEW_R5 = 2131297256;

  public static int VIEW_S5 = 2131297257;

  public static int VIEW_T5 = 2131297258;

  public static int VIEW_U5 = 2131297259;

  public static int VIEW_V5 = 2131297260;

  public static int VIEW_W5 = 2131297261;

  public static int VIEW_X5 = 2131297262;

  public static int VIEW_Y5 = 2131297263;

  public static int VIEW_Z5 = 2131297264;

  /**
   * VIEW_LA5 (2131296991) is one above VIEW_Z4. VIEW_LB5 is 2131296999, and VIEW_LC5 crosses to
   * 2131297000; VIEW_LD5 to VIEW_LF5 are 2131297002, 2131297006 and 2131297009.
   */
  public static int VIEW_LA5 = 2131296991;

  public static int VIEW_LB5 = 2131296999;

  public static int VIEW_LC5 = 2131297000;

  public static int VIEW_LD5 = 2131297002;

  public static int VIEW_LE5 = 2131297006;

  public static int VIEW_LF5 = 2131297009;

  /**
   * VIEW_LG5 is 2131297023, and VIEW_LH5 to VIEW_LJ5 are 2131297052 to 2131297054. Then come
   * VIEW_LK5 2131297065, VIEW_LL5 to VIEW_LN5 2131297069 to 2131297071, VIEW_LO5 2131297078 and
   * VIEW_LP5 2131297087.
   */
  public static int VIEW_LG5 = 2131297023;

  public static int VIEW_LH5 = 2131297052;

  public static int VIEW_LI5 = 2131297053;

  public static int VIEW_LJ5 = 2131297054;

  public static int VIEW_LK5 = 2131297065;

  public static int VIEW_LL5 = 2131297069;

  public static int VIEW_LM5 = 2131297070;

  public static int VIEW_LN5 = 2131297071;

  public static int VIEW_LO5 = 2131297078;

  public static int VIEW_LP5 = 2131297087;

  /**
   * VIEW_LQ5 and VIEW_LR5 are 2131297101 and 2131297102, and VIEW_LS5 to VIEW_LU5 are 2131297104
   * to 2131297106. VIEW_LV5 to VIEW_LZ5 are 2131297108 to 2131297112, one below VIEW_A5.
   */
  public static int VIEW_LQ5 = 2131297101;

  public static int VIEW_LR5 = 2131297102;

  public static int VIEW_LS5 = 2131297104;

  public static int VIEW_LT5 = 2131297105;

  public static int VIEW_LU5 = 2131297106;

  public static int VIEW_LV5 = 2131297108;

  public static int VIEW_LW5 = 2131297109;

  public static int VIEW_LX5 = 2131297110;

  public static int VIEW_LY5 = 2131297111;

  public static int VIEW_LZ5 = 2131297112;

  /**
   * VIEW_A6 to VIEW_Z6 are one full run of 26 values, 2131297293 to 2131297318, with no gaps.
   */
  public static int VIEW_A6 = 2131297293;

  public static int VIEW_B6 = 2131297294;

  public static int VIEW_C6 = 2131297295;

  public static int VIEW_D6 = 2131297296;

  public static int VIEW_E6 = 2131297297;

  public static int VIEW_F6 = 2131297298;

  public static int VIEW_G6 = 2131297299;

  public static int VIEW_H6 = 2131297300;

  public static int VIEW_I6 = 2131297301;

  public static int VIEW_J6 = 2131297302;

  public static int VIEW_K6 = 2131297303;

  public static int VIEW_L6 = 2131297304;

  public static int VIEW_M6 = 2131297305;

  public static int VIEW_N6 = 2131297306;

  public static int VIEW_O6 = 2131297307;

  public static int VIEW_P6 = 2131297308;

  public static int VIEW_Q6 = 2131297309;

  public static int VIEW_R6 = 2131297310;

  public static int VIEW_S6 = 2131297311;

  public static int VIEW_T6 = 2131297312;

  public static int VIEW_U6 = 2131297313;

  public static int VIEW_V6 = 2131297314;

  public static int VIEW_W6 = 2131297315;

  public static int VIEW_X6 = 2131297316;

  public static int VIEW_Y6 = 2131297317;

  public static int VIEW_Z6 = 2131297318;

  /**
   * VIEW_LA6 to VIEW_LR6 run 2131297265 to 2131297282, right after VIEW_Z5 (2131297264). Two
   * values are skipped before VIEW_LS6.
   */
  public static int VIEW_LA6 = 2131297265;

  public static int VIEW_LB6 = 2131297266;

  public static int VIEW_LC6 = 2131297267;

  public static int VIEW_LD6 = 2131297268;

  public static int VIEW_LE6 = 2131297269;

  public static int VIEW_LF6 = 2131297270;

  public static int VIEW_LG6 = 2131297271;

  public static int VIEW_LH6 = 2131297272;

  public static int VIEW_LI6 = 2131297273;

  public static int VIEW_LJ6 = 2131297274;

  public static int VIEW_LK6 = 2131297275;

  public static int VIEW_LL6 = 2131297276;

  public static int VIEW_LM6 = 2131297277;

  public static int VIEW_LN6 = 2131297278;

  public static int VIEW_LO6 = 2131297279;

  public static int VIEW_LP6 = 2131297280;

  public static int VIEW_LQ6 = 2131297281;

  public static int VIEW_LR6 = 2131297282;

  /**
   * VIEW_LS6 to VIEW_LZ6 run 2131297285 to 2131297292, and VIEW_A6 follows at 2131297293.
   */
  public static int VIEW_LS6 = 2131297285;

  public static int VIEW_LT6 = 2131297286;

  public static int VIEW_LU6 = 2131297287;

  public static int VIEW_LV6 = 2131297288;

  public static int VIEW_LW6 = 2131297289;

  public static int VIEW_LX6 = 2131297290;

  public static int VIEW_LY6 = 2131297291;

  public static int VIEW_LZ6 = 2131297292;

  /**
   * VIEW_A7 to VIEW_Z7 are another full run, 2131297347 to 2131297372.
   */
  public static int VIEW_A7 = 2131297347;

  public static int VIEW_B7 = 2131297348;

  public static int VIEW_C7 = 2131297349;

  public static int VIEW_D7 = 2131297350;

  public static int VIEW_E7 = 2131297351;

  public static int VIEW_F7 = 2131297352;

  public static int VIEW_G7 = 2131297353;

  public static int VIEW_H7 = 2131297354;

  public static int VIEW_I7 = 2131297355;

  public static int VIEW_J7 = 2131297356;

  public static int VIEW_K7 = 2131297357;

  public static int VIEW_L7 = 2131297358;

  public static int VIEW_M7 = 2131297359;

  public static int VIEW_N7 = 2131297360;

  public static int VIEW_O7 = 2131297361;

  public static int VIEW_P7 = 2131297362;

  public static int VIEW_Q7 = 2131297363;

  public static int VIEW_R7 = 2131297364;

  public static int VIEW_S7 = 2131297365;

  public static int VIEW_T7 = 2131297366;

  public static int VIEW_U7 = 2131297367;

  public static int VIEW_V7 = 2131297368;

  public static int VIEW_W7 = 2131297369;

  public static int VIEW_X7 = 2131297370;

  public static int VIEW_Y7 = 2131297371;

  public static int VIEW_Z7 = 2131297372;

  /**
   * VIEW_LA7 to VIEW_LO7 run 2131297319 to 2131297333, right after VIEW_Z6. The group skips
   * 2131297334 before VIEW_LP7 and 2131297342 before VIEW_LW7, and it ends at VIEW_LZ7 2131297346.
   */
  public static int VIEW_LA7 = 2131297319;

  public static int VIEW_LB7 = 2131297320;

  public static int VIEW_LC7 = 2131297321;

  public static int VIEW_LD7 = 2131297322;

  public static int VIEW_LE7 = 2131297323;

  public static int VIEW_LF7 = 2131297324;

  public static int VIEW_LG7 = 2131297325;

  public static int VIEW_LH7 = 2131297326;

  public static int VIEW_LI7 = 2131297327;

  public static int VIEW_LJ7 = 2131297328;

  public static int VIEW_LK7 = 2131297329;

  public static int VIEW_LL7 = 2131297330;

  public static int VIEW_LM7 = 2131297331;

  public static int VIEW_LN7 = 2131297332;

  public static int VIEW_LO7 = 2131297333;

  public static int VIEW_LP7 = 2131297335;

  public static int VIEW_LQ7 = 2131297336;

  public static int VIEW_LR7 = 2131297337;

  public static int VIEW_LS7 = 2131297338;

  public static int VIEW_LT7 = 2131297339;

  public static int VIEW_LU7 = 2131297340;

  public static int VIEW_LV7 = 2131297341;

  public static int VIEW_LW7 = 2131297343;

  public static int VIEW_LX7 = 2131297344;

  public static int VIEW_LY7 = 2131297345;

  public static int VIEW_LZ7 = 2131297346;

  /**
   * No plain run follows this group, and it breaks the chain: VIEW_LA8 is 2131297381, nine above
   * VIEW_Z7 (2131297372). VIEW_LB8 and VIEW_LC8 are 2131297383 and 2131297384, and VIEW_LD8 to
   * VIEW_LF8 run 2131297393 to 2131297395, the largest literal here.
   */
  public static int VIEW_LA8 = 2131297381;

  public static int VIEW_LB8 = 2131297383;

  public static int VIEW_LC8 = 2131297384;

  public static int VIEW_LD8 = 2131297393;

  public static int VIEW_LE8 = 2131297394;

  public static int VIEW_LF8 = 2131297395;

  /**
   * VIEW_LN to VIEW_LZ come last among the literals but are low in value: 2131296372 to
   * 2131296384, between VIEW_LM (2131296371) and VIEW_A (2131296385).
   */
  public static int VIEW_LN = 2131296372;

  public static int VIEW_LO = 2131296373;

  public static int VIEW_LP = 2131296374;

  public static int VIEW_LQ = 2131296375;

  public static int VIEW_LR = 2131296376;

  public static int VIEW_LS = 2131296377;

  public static int VIEW_LT = 2131296378;

  public static int VIEW_LU = 2131296379;

  public static int VIEW_LV = 2131296380;

  public static int VIEW_LW = 2131296381;

  public static int VIEW_LX = 2131296382;

  public static int VIEW_LY = 2131296383;

  public static int VIEW_LZ = 2131296384;

  // Ids read by name: each holds the R value of the id of that name.
  public static int actionClose = R.id.actionClose;
  public static int activationFailed = R.id.activationFailed;
  public static int activationSuccess = R.id.activationSuccess;
  public static int alerts = R.id.alerts;
  public static int annonce = R.id.annonce;
  public static int annonces = R.id.annonces;
  public static int authWallFragment = R.id.authWallFragment;
  public static int home = R.id.home;
  public static int liste = R.id.liste;
  public static int login = R.id.login;
  public static int logoutDestination = R.id.logoutDestination;
  public static int navHost = R.id.navHost;
  public static int pov = R.id.pov;
  public static int profile = R.id.profile;
  public static int recovery = R.id.recovery;
  /**
   * This field keeps the snake-case R name, unlike most of its neighbours, so code reading it must
   * use reset_destination as written.
   */
  public static int reset_destination = R.id.reset_destination;
  public static int bottomNavView = R.id.bottomNavView;
  public static int clUpgrade = R.id.clUpgrade;
  public static int upgradeButton = R.id.upgradeButton;
  public static int llNoConnection = R.id.llNoConnection;
  public static int vacances_detail_fragment = R.id.vacances_detail_fragment;
  public static int search_fragment = R.id.search_fragment;
  public static int annonce_detail_fragment = R.id.annonce_detail_fragment;
  public static int action_search = R.id.action_search;
  public static int action_map = R.id.action_map;
  public static int nav_proposer = R.id.nav_proposer;
  public static int destinationWebView = R.id.destinationWebView;
  public static int annoncePapFragment = R.id.annoncePapFragment;
  public static int passAvantPremiereFragment = R.id.passAvantPremiereFragment;
  public static int detailHeader = R.id.detailHeader;
  // The favourite item of the listing detail menu
  public static int actionFavori = R.id.menu_favori;
  public static int youtubePlayerView = R.id.youtubePlayerView;
  public static int actionReset = R.id.actionReset;
  public static int autocompleteDestination = R.id.autocompleteDestination;
  public static int navigation_autocomplete = R.id.navigation_autocomplete;
  public static int homeFragment = R.id.homeFragment;
  public static int resultsFragment = R.id.resultsFragment;
  public static int toolbarLayout = R.id.toolbarLayout;
  public static int recoveryScreen = R.id.recoveryScreen;
  public static int menuItemId = R.id.menuItemId;
  public static int liste_annonces_fragment = R.id.liste_annonces_fragment;
  // Login wall, sign-up, activation and password recovery
  public static int destinationRegisterForm = R.id.destinationRegisterForm;
  public static int destinationAfterLogin = R.id.destinationAfterLogin;
  public static int successDestination = R.id.successDestination;
  public static int closeDestination = R.id.closeDestination;
  public static int activationOkNext = R.id.activationOkNext;
  public static int actionRecoveryMdpToRecoveryMdpOk = R.id.actionRecoveryMdpToRecoveryMdpOk;
  public static int action_recovery_form_to_success = R.id.action_recovery_form_to_success;
  public static int action_recovery_success_continue = R.id.action_recovery_success_continue;
  public static int iconId = R.id.iconId;
  public static int userScreen = R.id.userScreen;
  public static int password_recovery_screen = R.id.password_recovery_screen;
  /**
   * LayoutIds.mesAlertes is a layout of the same name. Both are plain ints, so passing one for the
   * other compiles, and only the class qualifier keeps them apart.
   */
  public static int mesAlertes = R.id.mesAlertes;
  public static int mesFavorisFragment = R.id.mesFavorisFragment;
  public static int searchResults = R.id.searchResults;
  public static int actionAnnonceDetail = R.id.actionAnnonceDetail;
  public static int actionAnnonceVacances = R.id.actionAnnonceVacances;
  public static int rvMesAlertes = R.id.rvMesAlertes;
  public static int tvAucuneAlerte = R.id.tvAucuneAlerte;
  public static int menu_mon_compte = R.id.menu_mon_compte;
  public static int nav_mes_annonces = R.id.nav_mes_annonces;
  public static int nav_messagerie = R.id.nav_messagerie;
  public static int nav_mes_alertes = R.id.nav_mes_alertes;
  public static int nav_mes_favoris = R.id.nav_mes_favoris;
  public static int nav_mes_abonnements = R.id.nav_mes_abonnements;
  public static int nav_parametres = R.id.nav_parametres;
  public static int pageId = R.id.pageId;
  public static int securityConfirmation = R.id.securityConfirmation;

  // Messaging (inbox, conversation, reply templates)
  public static int actionMessagerieDetail = R.id.actionMessagerieDetail;
  public static int actionMessagerieListe = R.id.actionMessagerieListe;
  public static int actionToAnnonceDetail = R.id.actionToAnnonceDetail;
  public static int actionToAnnonceVacances = R.id.actionToAnnonceVacances;
  public static int actionToGererTags = R.id.actionToGererTags;
  public static int actionToReponseTemplates = R.id.actionToReponseTemplates;
  public static int menuArchiver = R.id.menuArchiver;
  public static int menuArchives = R.id.menuArchives;
  public static int menuDossiers = R.id.menuDossiers;
  public static int menuFiltre = R.id.menuFiltre;
  public static int menuLocatheque = R.id.menuLocatheque;
  public static int menuMore = R.id.menuMore;
  public static int menuSignaler = R.id.menuSignaler;
  public static int menuTags = R.id.menuTags;
  public static int menuTelephone = R.id.menuTelephone;
  public static int menuVoirAnnonce = R.id.menuVoirAnnonce;
  public static int messagerieDetailFragment = R.id.messagerieDetailFragment;
  public static int messagerieListeFragment = R.id.messagerieListeFragment;
  public static int modelesMessages = R.id.modelesMessages;
  public static int contactAnnonceurCoordonnees = R.id.contactAnnonceurCoordonnees;
  public static int contactAnnonceurResumeFragment = R.id.contactAnnonceurResumeFragment;
  public static int actionResumeToContactForm = R.id.actionResumeToContactForm;
  public static int actionResumeToEdit = R.id.actionResumeToEdit;
  public static int actionSejourToResume = R.id.actionSejourToResume;
}
