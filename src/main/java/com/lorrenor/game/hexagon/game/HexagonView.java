/*
 * Runs the board of a dot-joining game on an Android View: 24 dots on a 7-row by 8-column grid, 30
 * possible lines between neighbouring dots, and seven hexagons of six lines each. A player's drag
 * passes from onTouchEvent through detectAndAddHit and addCellToPattern, which append a two-cell
 * line to mPathData; getAutoDrawPath appends the device's line to the same list. onDraw paints the
 * dots, the rubber-band line and all stored lines. While painting, drawPath records each line in
 * mHexagonPattern, ends the game the first time a hexagon is full, and calls the host activity's
 * setDeviceTurn for a newly stored line once mFingerRemoved is false. The host must be supplied
 * through addInstance before the view is drawn or touched, and cleanUp ends the view's use.
 */
package com.lorrenor.game.hexagon.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Holds the whole game state in its own fields; nothing in the class sets mHexagonPattern entries
 * back to false or clears gameOver, so one instance serves one game.
 */
public class HexagonView extends View {

    /**
     * The grid has 8 columns and 7 rows of equal squares, but only 24 of the 56 squares hold a
     * dot; isValidSource and getLeftX both encode which ones.
     */
    private static final int COLUMN = 8;
    private static final int ROW = 7;

    // Variable used for canvas updates
    private Paint mUser1PathPaint = new Paint();
    /**
     * Stroke paints for even-indexed stored lines (red), odd-indexed lines (green) and the
     * rubber-band line (black), all set up through initializePath in the constructor.
     */
    private Paint mUser2PathPaint = new Paint();
    private Paint mUserCurrentPathPaint = new Paint();
    /**
     * 128 out of 255, so every line is drawn half transparent.
     */
    private final int mPathAlpha = 128;
    /**
     * Path objects reused across frames and rewound at the start of each use, so drawing allocates
     * no new paths.
     */
    private final Path mUser1CurrentPath = new Path();
    private final Path mUser2CurrentPath = new Path();
    private final Path mCurrentPath = new Path();
    /**
     * Reused by drawCircle for each dot; it is fully reset by setTranslate before each use, so no
     * transform leaks from one dot to the next.
     */
    private final Matrix mDotMatrix = new Matrix();
    /**
     * Pixel size of one grid square, set in onSizeChanged; both stay 0 until the first layout,
     * which collapses hit bands and stroke widths to nothing.
     */
    private float mSquareWidth;
    private float mSquareHeight;
    /**
     * Board margins kept by this class itself: 5 pixels above and below, none at the sides. All
     * centre and hit computations add mPaddingLeft and mPaddingTop.
     */
    protected int mPaddingLeft = 0;
    protected int mPaddingTop = 5;
    protected int mPaddingRight = 0;
    protected int mPaddingBottom = 5;
    /**
     * Share of a square, centred on the dot, that counts as touching it; 0.6 leaves a 20 percent
     * dead strip on each side of every square.
     */
    private float mHitFactor = 0.6f;

    // Variable to detect in correct touch
    private boolean mdrawingInProgress = false;
    /**
     * Set true on ACTION_DOWN and false on ACTION_UP or ACTION_CANCEL, so in practice it is true
     * while a finger is down; drawPath only performs the turn hand-off while it is false.
     */
    private boolean mFingerRemoved = false;
    /**
     * Stroke width as a share of square width; handleActionMove also uses it to pad the rectangle
     * it invalidates.
     */
    private float mDiameterFactor = 0.1f;

    // To hold cell values attempting to add
    private Cell currentCell = null;
    /**
     * previousCell is the dot where the line being dragged started; currentCell is the latest
     * accepted dot, equal to previousCell until a second dot is accepted. addCellToPattern clears
     * both as soon as a line is stored.
     */
    private Cell previousCell = null;
    /**
     * Becomes true once this gesture has stored a line or pressed a dot with no free lines;
     * onTouchEvent then ignores ACTION_MOVE until the next ACTION_DOWN resets it.
     */
    boolean cellAdded = false;

    // Used for passing touch event to single draw method.
    private float mInProgressX = -1;
    /**
     * Last finger position used for the rubber band; -1 means no move seen yet in this gesture,
     * and drawDummyLine draws nothing in that state.
     */
    private float mInProgressY = -1;

    // To redraw
    private Paint mDotPaint = new Paint();
    /**
     * mDotPaint is a default Paint used only for bitmap drawing; mInvalidRect is reused by
     * handleActionMove to avoid allocating a Rect per move.
     */
    private final Rect mInvalidRect = new Rect();

    // Pattern for Player
    private boolean mHexagonPattern[] = new boolean[30];
    /**
     * mHexagonPattern holds one flag per board line, indexed by the constants below, and entries
     * are only ever set to true. mPathData lists stored lines in the order they were added, each a
     * two-element list [start, end]; drawPath colors a line by the parity of its index.
     */
    private ArrayList<ArrayList<Cell>> mPathData = new ArrayList<ArrayList<Cell>>(30);
    /**
     * Points to the same list as mPathData; onDraw reassigns it before each drawPath call.
     */
    private ArrayList<ArrayList<Cell>> mTempData = null;

    // Index of each line in mHexagonPattern
    private static final int ROW0_COLUMN3_COLUMN4 = 0;
    /**
     * Each name gives the higher-numbered row of the line's two dots and the two columns it spans.
     * For example ROW2_COLUMN0_COLUMN1 is the line from (2,0) to (1,1), ROW1_COLUMN2_COLUMN3 joins
     * (1,2) and (0,3), and ROW0_COLUMN3_COLUMN4 joins the two dots of row 0.
     */
    private static final int ROW1_COLUMN1_COLUMN2 = 1;
    private static final int ROW1_COLUMN2_COLUMN3 = 2;
    private static final int ROW1_COLUMN4_COLUMN5 = 3;
    private static final int ROW1_COLUMN5_COLUMN6 = 4;
    private static final int ROW2_COLUMN0_COLUMN1 = 5;
    private static final int ROW2_COLUMN2_COLUMN3 = 6;
    private static final int ROW2_COLUMN3_COLUMN4 = 7;
    private static final int ROW2_COLUMN4_COLUMN5 = 8;
    private static final int ROW2_COLUMN6_COLUMN7 = 9;
    private static final int ROW3_COLUMN0_COLUMN1 = 10;
    private static final int ROW3_COLUMN1_COLUMN2 = 11;
    private static final int ROW3_COLUMN2_COLUMN3 = 12;
    private static final int ROW3_COLUMN4_COLUMN5 = 13;
    private static final int ROW3_COLUMN5_COLUMN6 = 14;
    private static final int ROW3_COLUMN6_COLUMN7 = 15;
    private static final int ROW4_COLUMN0_COLUMN1 = 16;
    private static final int ROW4_COLUMN2_COLUMN3 = 17;
    private static final int ROW4_COLUMN3_COLUMN4 = 18;
    private static final int ROW4_COLUMN4_COLUMN5 = 19;
    private static final int ROW4_COLUMN6_COLUMN7 = 20;
    private static final int ROW5_COLUMN0_COLUMN1 = 21;
    private static final int ROW5_COLUMN1_COLUMN2 = 22;
    private static final int ROW5_COLUMN2_COLUMN3 = 23;
    private static final int ROW5_COLUMN4_COLUMN5 = 24;
    private static final int ROW5_COLUMN5_COLUMN6 = 25;
    private static final int ROW5_COLUMN6_COLUMN7 = 26;
    private static final int ROW6_COLUMN2_COLUMN3 = 27;
    private static final int ROW6_COLUMN3_COLUMN4 = 28;
    private static final int ROW6_COLUMN4_COLUMN5 = 29;

    /**
     * Row and column numbers of the grid; cells are addressed as (row, column) throughout.
     */
    private static final int ROW0 = 0;
    private static final int ROW1 = 1;
    private static final int ROW2 = 2;
    private static final int ROW3 = 3;
    private static final int ROW4 = 4;
    private static final int ROW5 = 5;
    private static final int ROW6 = 6;

    private static final int COLUMN0 = 0;
    private static final int COLUMN1 = 1;
    private static final int COLUMN2 = 2;
    private static final int COLUMN3 = 3;
    private static final int COLUMN4 = 4;
    private static final int COLUMN5 = 5;
    private static final int COLUMN6 = 6;
    private static final int COLUMN7 = 7;

    /**
     * Host activity set by addInstance. onTouchEvent, drawPath, makePathAsVisited and
     * getAutoDrawPath call it without a null check, so it has to be set before the first touch or
     * draw.
     */
    private HexagonActivity instance = null;

    // Dot Bitmap
    private Bitmap mBitmapDot;
    /**
     * Plain and highlighted dot images. mBitmapWidth and mBitmapHeight are taken from the plain
     * dot only, and drawCircle uses them for both images.
     */
    private Bitmap mBitmapSelectedDot;
    private int mBitmapWidth;
    private int mBitmapHeight;

    // Over Flag
    private boolean gameOver = false;


    public HexagonView(Context context) {
        this(context, null);
    }

    /**
     * Prepares paints and bitmaps only; every size-dependent value waits for onSizeChanged.
     */
    public HexagonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

        // Initialize Path Lines
        mUser1PathPaint = initializePath(mUser1PathPaint, Color.RED);
        mUser2PathPaint = initializePath(mUser2PathPaint, Color.GREEN);
        mUserCurrentPathPaint = initializePath(mUserCurrentPathPaint, Color.BLACK);
        // Decoded once here and released only by cleanUp.
        mBitmapDot = getBitmapFor(R.drawable.dot);
        mBitmapSelectedDot = getBitmapFor(R.drawable.black_dot);
        // The floor of 10 pixels keeps mSquareWidth / mBitmapWidth and mSquareHeight /
        // mBitmapHeight in drawCircle from dividing by zero, even if a decoded image reports a
        // zero size.
        mBitmapWidth = Math.max(mBitmapDot.getWidth(), 10);
        mBitmapHeight = Math.max(mBitmapDot.getHeight(), 10);
    }

    /**
     * Only stores the reference; no board state is reset.
     */
    public void addInstance(HexagonActivity mainActivity) {
        instance = mainActivity;

    }

    /**
     * Configures the Paint it receives and returns that same object, so the constructor's
     * reassignment keeps the field unchanged. Stroke width is left unset here because drawPath and
     * drawDummyLine set it from the square width on each draw.
     */
    private Paint initializePath(Paint paintTemp, int color) {
        paintTemp.setAntiAlias(true);
        paintTemp.setDither(true);
        // setColor also replaces the alpha channel, so setAlpha must come after it; in the reverse
        // order the opaque Color constants would override the half transparency.
        paintTemp.setColor(color);
        paintTemp.setAlpha(mPathAlpha);
        paintTemp.setStyle(Paint.Style.STROKE);
        paintTemp.setStrokeJoin(Paint.Join.ROUND);
        paintTemp.setStrokeCap(Paint.Cap.ROUND);
        return paintTemp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Once gameOver is set nothing of the board is painted. Otherwise the order is dots, then
        // the rubber band, then the stored lines, so lines end up on top of the dots.
        if (!gameOver) {

            // UpdateTempData
            mTempData = mPathData;

            // Update dot bitmap
            drawDotsOnScreen(mBitmapDot, canvas);

            // Draw Dummy line
            drawDummyLine(canvas);

            // Draw Path
            drawPath(canvas);

        }

    }

    /**
     * Draws the rubber band from the start dot to the finger only while dragging, with a start dot
     * held, and after at least one move has set a position other than -1.
     */
    private void drawDummyLine(Canvas canvas) {
        if (mdrawingInProgress && currentCell != null && mInProgressX != -1 && mInProgressY != -1) {
            // Pen style
            float diameter = mSquareWidth * mDiameterFactor;
            // With 100-pixel squares and a factor of 0.1, the stroke is 10 pixels wide.
            mUserCurrentPathPaint.setStrokeWidth(diameter);
            final Path currentPath = mCurrentPath;
            // rewind drops the previous frame's segment but keeps the path's storage, so the path
            // holds exactly one segment when it is drawn.
            currentPath.rewind();
            final float startX = getCenterXForColumn(currentCell.column);
            final float startY = getCenterYForRow(currentCell.row);
            currentPath.moveTo(startX, startY);
            currentPath.lineTo(mInProgressX, mInProgressY);
            canvas.drawPath(currentPath, mUserCurrentPathPaint);
        }
    }

    /**
     * Besides painting, this is where game progress happens: each stored line is recorded in
     * mHexagonPattern through makePathAsVisited, which can end the game, and a freshly stored line
     * triggers the turn hand-off. Both paths are rewound and then collect every segment of their
     * color during the loop, with a drawPath call after each addition.
     */
    private void drawPath(Canvas canvas) {
        // Pen style
        float diameter = mSquareWidth * mDiameterFactor;

        mUser1PathPaint.setStrokeWidth(diameter);
        mUser2PathPaint.setStrokeWidth(diameter);

        // Path
        final Path currentPath = mUser1CurrentPath;
        final Path currentPath2 = mUser2CurrentPath;
        currentPath.rewind();
        currentPath2.rewind();

        // An empty list draws nothing and changes no state. Each entry is expected to hold exactly
        // two cells, as addCellToPattern and getAutoDrawPath build them.
        for (int runner = 0; runner < mTempData.size(); runner++) {
            ArrayList<Cell> dataList = mTempData.get(runner);
            // Only row and column are read from these cells, so shared cells from Cell.of and
            // fresh ones from getAutoDrawPath are handled alike.
            Cell start = dataList.get(0);
            Cell end = dataList.get(1);

            final float startX = getCenterXForColumn(start.column);
            final float startY = getCenterYForRow(start.row);
            final float endX = getCenterXForColumn(end.column);
            final float endY = getCenterYForRow(end.row);

            // Example: the first stored line (index 0) is red, the second green, the third red
            // again. The colors therefore follow the sides only as long as stored lines alternate
            // between them.
            if (runner % 2 == 0) {
                currentPath.moveTo(startX, startY);
                currentPath.lineTo(endX, endY);
                canvas.drawPath(currentPath, mUser1PathPaint);
            } else {
                currentPath2.moveTo(startX, startY);
                currentPath2.lineTo(endX, endY);
                canvas.drawPath(currentPath2, mUser2PathPaint);
            }

            // Setup Path as visited
            makePathAsVisited(start, end);

            // Once makePathAsVisited has ended the game, the remaining lines and the hand-off are
            // skipped, and every later onDraw paints nothing.
            if(gameOver) {
                break;
            }

            // Set Device Turn ID required
            if (start.isRecentlyAdded() && end.isRecentlyAdded() && !mFingerRemoved) {
                // Runs for a line whose two end cells both still carry the recent flag while
                // mFingerRemoved is false: the first draw after ACTION_UP for a player's line, or
                // the draw after getAutoDrawPath for the device's line. Clearing the flags first
                // means each line triggers setDeviceTurn only once.
                start.reSetRecentFlag();
                end.reSetRecentFlag();
                // Set Device Turn
                instance.setDeviceTurn();
            }
        }
    }

    /**
     * Returns true when every line touching the given dot is already drawn, by checking that dot's
     * two or three line flags; any position that is not a dot returns false. Example: for (0,3)
     * both the line to (0,4) and the line to (1,2) must be drawn.
     */
    private boolean allPathVisited(Cell newCell) {
        if ((newCell.row == ROW0 && newCell.column == COLUMN3)) {
            return (mHexagonPattern[ROW0_COLUMN3_COLUMN4] && mHexagonPattern[ROW1_COLUMN2_COLUMN3]);
        } else if ((newCell.row == ROW0 && newCell.column == COLUMN4)) {
            return (mHexagonPattern[ROW0_COLUMN3_COLUMN4] && mHexagonPattern[ROW1_COLUMN4_COLUMN5]);
        } else if ((newCell.row == ROW1 && newCell.column == COLUMN1)) {
            return (mHexagonPattern[ROW1_COLUMN1_COLUMN2] && mHexagonPattern[ROW2_COLUMN0_COLUMN1]);
        } else if ((newCell.row == ROW1 && newCell.column == COLUMN2)) {
            return (mHexagonPattern[ROW1_COLUMN1_COLUMN2] && mHexagonPattern[ROW1_COLUMN2_COLUMN3] && mHexagonPattern[ROW2_COLUMN2_COLUMN3]);
        } else if ((newCell.row == ROW1 && newCell.column == COLUMN5)) {
            return (mHexagonPattern[ROW1_COLUMN4_COLUMN5] && mHexagonPattern[ROW1_COLUMN5_COLUMN6] && mHexagonPattern[ROW2_COLUMN4_COLUMN5]);
        } else if ((newCell.row == ROW1 && newCell.column == COLUMN6)) {
            return (mHexagonPattern[ROW1_COLUMN5_COLUMN6] && mHexagonPattern[ROW2_COLUMN6_COLUMN7]);
        } else if ((newCell.row == ROW2 && newCell.column == COLUMN0)) {
            return (mHexagonPattern[ROW2_COLUMN0_COLUMN1] && mHexagonPattern[ROW3_COLUMN0_COLUMN1]);
        } else if ((newCell.row == ROW2 && newCell.column == COLUMN3)) {
            return (mHexagonPattern[ROW2_COLUMN2_COLUMN3] && mHexagonPattern[ROW2_COLUMN3_COLUMN4] && mHexagonPattern[ROW3_COLUMN2_COLUMN3]);
        } else if ((newCell.row == ROW2 && newCell.column == COLUMN4)) {
            return (mHexagonPattern[ROW2_COLUMN3_COLUMN4] && mHexagonPattern[ROW2_COLUMN4_COLUMN5] && mHexagonPattern[ROW3_COLUMN4_COLUMN5]);
        } else if ((newCell.row == ROW2 && newCell.column == COLUMN7)) {
            return (mHexagonPattern[ROW2_COLUMN6_COLUMN7] && mHexagonPattern[ROW3_COLUMN6_COLUMN7]);
        } else if ((newCell.row == ROW3 && newCell.column == COLUMN1)) {
            return (mHexagonPattern[ROW3_COLUMN0_COLUMN1] && mHexagonPattern[ROW3_COLUMN1_COLUMN2] && mHexagonPattern[ROW4_COLUMN0_COLUMN1]);
        } else if ((newCell.row == ROW3 && newCell.column == COLUMN2)) {
            return (mHexagonPattern[ROW3_COLUMN1_COLUMN2] && mHexagonPattern[ROW3_COLUMN2_COLUMN3] && mHexagonPattern[ROW4_COLUMN2_COLUMN3]);
        } else if ((newCell.row == ROW3 && newCell.column == COLUMN5)) {
            return (mHexagonPattern[ROW3_COLUMN4_COLUMN5] && mHexagonPattern[ROW3_COLUMN5_COLUMN6] && mHexagonPattern[ROW4_COLUMN4_COLUMN5]);
        } else if ((newCell.row == ROW3 && newCell.column == COLUMN6)) {
            return (mHexagonPattern[ROW3_COLUMN5_COLUMN6] && mHexagonPattern[ROW3_COLUMN6_COLUMN7] && mHexagonPattern[ROW4_COLUMN6_COLUMN7]);
        } else if ((newCell.row == ROW4 && newCell.column == COLUMN0)) {
            return (mHexagonPattern[ROW4_COLUMN0_COLUMN1] && mHexagonPattern[ROW5_COLUMN0_COLUMN1]);
        } else if ((newCell.row == ROW4 && newCell.column == COLUMN3)) {
            return (mHexagonPattern[ROW4_COLUMN2_COLUMN3] && mHexagonPattern[ROW4_COLUMN3_COLUMN4] && mHexagonPattern[ROW5_COLUMN2_COLUMN3]);
        } else if ((newCell.row == ROW4 && newCell.column == COLUMN4)) {
            return (mHexagonPattern[ROW4_COLUMN3_COLUMN4] && mHexagonPattern[ROW4_COLUMN4_COLUMN5] && mHexagonPattern[ROW5_COLUMN4_COLUMN5]);
        } else if ((newCell.row == ROW4 && newCell.column == COLUMN7)) {
            return (mHexagonPattern[ROW4_COLUMN6_COLUMN7] && mHexagonPattern[ROW5_COLUMN6_COLUMN7]);
        } else if ((newCell.row == ROW5 && newCell.column == COLUMN1)) {
            return (mHexagonPattern[ROW5_COLUMN0_COLUMN1] && mHexagonPattern[ROW5_COLUMN1_COLUMN2]);
        } else if ((newCell.row == ROW5 && newCell.column == COLUMN2)) {
            return (mHexagonPattern[ROW5_COLUMN1_COLUMN2] && mHexagonPattern[ROW5_COLUMN2_COLUMN3] && mHexagonPattern[ROW6_COLUMN2_COLUMN3]);
        } else if ((newCell.row == ROW5 && newCell.column == COLUMN5)) {
            return (mHexagonPattern[ROW5_COLUMN4_COLUMN5] && mHexagonPattern[ROW5_COLUMN5_COLUMN6] && mHexagonPattern[ROW6_COLUMN4_COLUMN5]);
        } else if ((newCell.row == ROW5 && newCell.column == COLUMN6)) {
            return (mHexagonPattern[ROW5_COLUMN5_COLUMN6] && mHexagonPattern[ROW5_COLUMN6_COLUMN7]);
        } else if ((newCell.row == ROW6 && newCell.column == COLUMN3)) {
            return (mHexagonPattern[ROW6_COLUMN3_COLUMN4] && mHexagonPattern[ROW6_COLUMN2_COLUMN3]);
        } else if ((newCell.row == ROW6 && newCell.column == COLUMN4)) {
            return (mHexagonPattern[ROW6_COLUMN4_COLUMN5] && mHexagonPattern[ROW6_COLUMN3_COLUMN4]);
        }
        return false;
    }

    /**
     * Maps an unordered pair of dots to its line flag, accepting either direction, and sets that
     * flag; a pair that is not a board line sets nothing. drawPath calls this for every stored
     * line on every frame, and setting a flag that is already true changes nothing.
     */
    private void makePathAsVisited(Cell start, Cell end) {
        if ((start.row == ROW0 && start.column == COLUMN3 && end.row == ROW0 && end.column == COLUMN4)
                || (start.row == ROW0 && start.column == COLUMN4 && end.row == ROW0 && end.column == COLUMN3)) {
            mHexagonPattern[ROW0_COLUMN3_COLUMN4] = true;
        } else if ((start.row == ROW1 && start.column == COLUMN1 && end.row == ROW1 && end.column == COLUMN2)
                || (start.row == ROW1 && start.column == COLUMN2 && end.row == ROW1 && end.column == COLUMN1)) {
            mHexagonPattern[ROW1_COLUMN1_COLUMN2] = true;
        } else if ((start.row == ROW0 && start.column == COLUMN3 && end.row == ROW1 && end.column == COLUMN2)
                || (start.row == ROW1 && start.column == COLUMN2 && end.row == ROW0 && end.column == COLUMN3)) {
            mHexagonPattern[ROW1_COLUMN2_COLUMN3] = true;
        } else if ((start.row == ROW0 && start.column == COLUMN4 && end.row == ROW1 && end.column == COLUMN5)
                || (start.row == ROW1 && start.column == COLUMN5 && end.row == ROW0 && end.column == COLUMN4)) {
            mHexagonPattern[ROW1_COLUMN4_COLUMN5] = true;
        } else if ((start.row == ROW1 && start.column == COLUMN5 && end.row == ROW1 && end.column == COLUMN6)
                || (start.row == ROW1 && start.column == COLUMN6 && end.row == ROW1 && end.column == COLUMN5)) {
            mHexagonPattern[ROW1_COLUMN5_COLUMN6] = true;
        } else if ((start.row == ROW2 && start.column == COLUMN0 && end.row == ROW1 && end.column == COLUMN1)
                || (start.row == ROW1 && start.column == COLUMN1 && end.row == ROW2 && end.column == COLUMN0)) {
            mHexagonPattern[ROW2_COLUMN0_COLUMN1] = true;
        } else if ((start.row == ROW2 && start.column == COLUMN3 && end.row == ROW1 && end.column == COLUMN2)
                || (start.row == ROW1 && start.column == COLUMN2 && end.row == ROW2 && end.column == COLUMN3)) {
            mHexagonPattern[ROW2_COLUMN2_COLUMN3] = true;
        } else if ((start.row == ROW2 && start.column == COLUMN3 && end.row == ROW2 && end.column == COLUMN4)
                || (start.row == ROW2 && start.column == COLUMN4 && end.row == ROW2 && end.column == COLUMN3)) {
            mHexagonPattern[ROW2_COLUMN3_COLUMN4] = true;
        } else if ((start.row == ROW2 && start.column == COLUMN4 && end.row == ROW1 && end.column == COLUMN5)
                || (start.row == ROW1 && start.column == COLUMN5 && end.row == ROW2 && end.column == COLUMN4)) {
            mHexagonPattern[ROW2_COLUMN4_COLUMN5] = true;
        } else if ((start.row == ROW2 && start.column == COLUMN7 && end.row == ROW1 && end.column == COLUMN6)
                || (start.row == ROW1 && start.column == COLUMN6 && end.row == ROW2 && end.column == COLUMN7)) {
            mHexagonPattern[ROW2_COLUMN6_COLUMN7] = true;
        } else if ((start.row == ROW3 && start.column == COLUMN1 && end.row == ROW2 && end.column == COLUMN0)
                || (start.row == ROW2 && start.column == COLUMN0 && end.row == ROW3 && end.column == COLUMN1)) {
            mHexagonPattern[ROW3_COLUMN0_COLUMN1] = true;
        } else if ((start.row == ROW3 && start.column == COLUMN1 && end.row == ROW3 && end.column == COLUMN2)
                || (start.row == ROW3 && start.column == COLUMN2 && end.row == ROW3 && end.column == COLUMN1)) {
            mHexagonPattern[ROW3_COLUMN1_COLUMN2] = true;
        } else if ((start.row == ROW3 && start.column == COLUMN2 && end.row == ROW2 && end.column == COLUMN3)
                || (start.row == ROW2 && start.column == COLUMN3 && end.row == ROW3 && end.column == COLUMN2)) {
            mHexagonPattern[ROW3_COLUMN2_COLUMN3] = true;
        } else if ((start.row == ROW3 && start.column == COLUMN5 && end.row == ROW2 && end.column == COLUMN4)
                || (start.row == ROW2 && start.column == COLUMN4 && end.row == ROW3 && end.column == COLUMN5)) {
            mHexagonPattern[ROW3_COLUMN4_COLUMN5] = true;
        } else if ((start.row == ROW3 && start.column == COLUMN5 && end.row == ROW3 && end.column == COLUMN6)
                || (start.row == ROW3 && start.column == COLUMN6 && end.row == ROW3 && end.column == COLUMN5)) {
            mHexagonPattern[ROW3_COLUMN5_COLUMN6] = true;
        } else if ((start.row == ROW3 && start.column == COLUMN6 && end.row == ROW2 && end.column == COLUMN7)
                || (start.row == ROW2 && start.column == COLUMN7 && end.row == ROW3 && end.column == COLUMN6)) {
            mHexagonPattern[ROW3_COLUMN6_COLUMN7] = true;
        } else if ((start.row == ROW4 && start.column == COLUMN0 && end.row == ROW3 && end.column == COLUMN1)
                || (start.row == ROW3 && start.column == COLUMN1 && end.row == ROW4 && end.column == COLUMN0)) {
            mHexagonPattern[ROW4_COLUMN0_COLUMN1] = true;
        } else if ((start.row == ROW4 && start.column == COLUMN3 && end.row == ROW3 && end.column == COLUMN2)
                || (start.row == ROW3 && start.column == COLUMN2 && end.row == ROW4 && end.column == COLUMN3)) {
            mHexagonPattern[ROW4_COLUMN2_COLUMN3] = true;
        } else if ((start.row == ROW4 && start.column == COLUMN3 && end.row == ROW4 && end.column == COLUMN4)
                || (start.row == ROW4 && start.column == COLUMN4 && end.row == ROW4 && end.column == COLUMN3)) {
            mHexagonPattern[ROW4_COLUMN3_COLUMN4] = true;
        } else if ((start.row == ROW4 && start.column == COLUMN4 && end.row == ROW3 && end.column == COLUMN5)
                || (start.row == ROW3 && start.column == COLUMN5 && end.row == ROW4 && end.column == COLUMN4)) {
            mHexagonPattern[ROW4_COLUMN4_COLUMN5] = true;
        } else if ((start.row == ROW4 && start.column == COLUMN7 && end.row == ROW3 && end.column == COLUMN6)
                || (start.row == ROW3 && start.column == COLUMN6 && end.row == ROW4 && end.column == COLUMN7)) {
            mHexagonPattern[ROW4_COLUMN6_COLUMN7] = true;
        } else if ((start.row == ROW5 && start.column == COLUMN1 && end.row == ROW4 && end.column == COLUMN0)
                || (start.row == ROW4 && start.column == COLUMN0 && end.row == ROW5 && end.column == COLUMN1)) {
            mHexagonPattern[ROW5_COLUMN0_COLUMN1] = true;
        } else if ((start.row == ROW5 && start.column == COLUMN1 && end.row == ROW5 && end.column == COLUMN2)
                || (start.row == ROW5 && start.column == COLUMN2 && end.row == ROW5 && end.column == COLUMN1)) {
            mHexagonPattern[ROW5_COLUMN1_COLUMN2] = true;
        } else if ((start.row == ROW5 && start.column == COLUMN2 && end.row == ROW4 && end.column == COLUMN3)
                || (start.row == ROW4 && start.column == COLUMN3 && end.row == ROW5 && end.column == COLUMN2)) {
            mHexagonPattern[ROW5_COLUMN2_COLUMN3] = true;
        } else if ((start.row == ROW5 && start.column == COLUMN5 && end.row == ROW4 && end.column == COLUMN4)
                || (start.row == ROW4 && start.column == COLUMN4 && end.row == ROW5 && end.column == COLUMN5)) {
            mHexagonPattern[ROW5_COLUMN4_COLUMN5] = true;
        } else if ((start.row == ROW5 && start.column == COLUMN5 && end.row == ROW5 && end.column == COLUMN6)
                || (start.row == ROW5 && start.column == COLUMN6 && end.row == ROW5 && end.column == COLUMN5)) {
            mHexagonPattern[ROW5_COLUMN5_COLUMN6] = true;
        } else if ((start.row == ROW5 && start.column == COLUMN6 && end.row == ROW4 && end.column == COLUMN7)
                || (start.row == ROW4 && start.column == COLUMN7 && end.row == ROW5 && end.column == COLUMN6)) {
            mHexagonPattern[ROW5_COLUMN6_COLUMN7] = true;
        } else if ((start.row == ROW6 && start.column == COLUMN3 && end.row == ROW5 && end.column == COLUMN2)
                || (start.row == ROW5 && start.column == COLUMN2 && end.row == ROW6 && end.column == COLUMN3)) {
            mHexagonPattern[ROW6_COLUMN2_COLUMN3] = true;
        } else if ((start.row == ROW6 && start.column == COLUMN3 && end.row == ROW6 && end.column == COLUMN4)
                || (start.row == ROW6 && start.column == COLUMN4 && end.row == ROW6 && end.column == COLUMN3)) {
            mHexagonPattern[ROW6_COLUMN3_COLUMN4] = true;
        } else if ((start.row == ROW6 && start.column == COLUMN4 && end.row == ROW5 && end.column == COLUMN5)
                || (start.row == ROW5 && start.column == COLUMN5 && end.row == ROW6 && end.column == COLUMN4)) {
            mHexagonPattern[ROW6_COLUMN4_COLUMN5] = true;
        }

        // Check for Hexagon
        boolean isFull = isHexagonComplete();
        // gameOver makes this report happen only once, even though the check repeats on later
        // draws. whichUser is true only when the activity's mWhoseTurn equals 2 at draw time.
        if (!gameOver && isFull) {
            gameOver = true;
            boolean whichUser = false;
            // mWhoseTurn is read when the completing line is painted, not when it was stored, so
            // its value at draw time decides the report.
            if (instance.mWhoseTurn == 2) {
                whichUser = true;
            }
            instance.getCompleted(whichUser);
        }

    }

    /**
     * Tests the seven hexagons in turn, each as the AND of its six line flags, and returns true on
     * the first full one. A line shared by two hexagons appears in both groups; for example
     * ROW2_COLUMN3_COLUMN4 belongs to the topmost hexagon and to the central one.
     */
    private boolean isHexagonComplete() {
        if (mHexagonPattern[ROW0_COLUMN3_COLUMN4] &&
                mHexagonPattern[ROW1_COLUMN2_COLUMN3] &&
                mHexagonPattern[ROW1_COLUMN4_COLUMN5] &&
                mHexagonPattern[ROW2_COLUMN2_COLUMN3] &&
                mHexagonPattern[ROW2_COLUMN3_COLUMN4] &&
                mHexagonPattern[ROW2_COLUMN4_COLUMN5]) {
            return true;

        } else if (mHexagonPattern[ROW1_COLUMN1_COLUMN2] &&
                mHexagonPattern[ROW2_COLUMN0_COLUMN1] &&
                mHexagonPattern[ROW3_COLUMN0_COLUMN1] &&
                mHexagonPattern[ROW2_COLUMN2_COLUMN3] &&
                mHexagonPattern[ROW3_COLUMN1_COLUMN2] &&
                mHexagonPattern[ROW3_COLUMN2_COLUMN3]) {
            return true;

        } else if (mHexagonPattern[ROW2_COLUMN3_COLUMN4] &&
                mHexagonPattern[ROW3_COLUMN2_COLUMN3] &&
                mHexagonPattern[ROW3_COLUMN4_COLUMN5] &&
                mHexagonPattern[ROW4_COLUMN2_COLUMN3] &&
                mHexagonPattern[ROW4_COLUMN3_COLUMN4] &&
                mHexagonPattern[ROW4_COLUMN4_COLUMN5]) {
            return true;

        } else if (mHexagonPattern[ROW2_COLUMN4_COLUMN5] &&
                mHexagonPattern[ROW1_COLUMN5_COLUMN6] &&
                mHexagonPattern[ROW2_COLUMN6_COLUMN7] &&
                mHexagonPattern[ROW3_COLUMN4_COLUMN5] &&
                mHexagonPattern[ROW3_COLUMN5_COLUMN6] &&
                mHexagonPattern[ROW3_COLUMN6_COLUMN7]) {
            return true;

        } else if (mHexagonPattern[ROW4_COLUMN2_COLUMN3] &&
                mHexagonPattern[ROW3_COLUMN1_COLUMN2] &&
                mHexagonPattern[ROW5_COLUMN0_COLUMN1] &&
                mHexagonPattern[ROW5_COLUMN1_COLUMN2] &&
                mHexagonPattern[ROW5_COLUMN2_COLUMN3] &&
                mHexagonPattern[ROW4_COLUMN0_COLUMN1]) {
            return true;

        } else if (mHexagonPattern[ROW5_COLUMN4_COLUMN5] &&
                mHexagonPattern[ROW5_COLUMN2_COLUMN3] &&
                mHexagonPattern[ROW4_COLUMN3_COLUMN4] &&
                mHexagonPattern[ROW6_COLUMN3_COLUMN4] &&
                mHexagonPattern[ROW6_COLUMN2_COLUMN3] &&
                mHexagonPattern[ROW6_COLUMN4_COLUMN5]) {
            return true;

        } else if (mHexagonPattern[ROW5_COLUMN4_COLUMN5] &&
                mHexagonPattern[ROW5_COLUMN5_COLUMN6] &&
                mHexagonPattern[ROW5_COLUMN6_COLUMN7] &&
                mHexagonPattern[ROW4_COLUMN4_COLUMN5] &&
                mHexagonPattern[ROW4_COLUMN6_COLUMN7] &&
                mHexagonPattern[ROW3_COLUMN5_COLUMN6]) {
            return true;

        }
        return false;
    }

    // Help to draw dots on screen
    private void drawDotsOnScreen(Bitmap bitmap, Canvas canvas) {
        // Walks all 56 squares row by row and draws a bitmap only where a dot sits. The bitmap
        // parameter is the plain image passed by onDraw; highlighted dots use mBitmapSelectedDot
        // instead.
        final float squareWidth = mSquareWidth;
        final float squareHeight = mSquareHeight;
        float top, left;

        for (int row = 0; row < ROW; row++) {

            // Top edge of this row's squares; drawCircle centres the bitmap vertically inside the
            // square.
            top = mPaddingTop + row * squareHeight;

            for (int column = 0; column < COLUMN; column++) {
                // getLeftX returns 0 for squares without a dot, so 0 doubles as a "no dot" marker
                // here.
                left = getLeftX(row, column, squareWidth);

                // Column 0 of rows 2 and 4 lies at x = 0.0f but is still a dot
                if (left != 0 || (row == ROW2 || row == ROW4) && column == COLUMN0) {
                    // isDotSelected highlights the start dot and every neighbour that can still be
                    // joined to it by an undrawn line.
                    if (isDotSelected(row, column)) {
                        drawCircle(mBitmapSelectedDot, canvas, (int) left, (int) top);
                    } else {
                        drawCircle(bitmap, canvas, (int) left, (int) top);
                    }
                }
            }
        }
    }

    // Helper function to highlight of new tap on screen
    private boolean isDotSelected(int row, int column) {
        // currentCell is the start dot for as long as a line is being dragged, because it is
        // cleared the moment a line is stored.
        return mdrawingInProgress && currentCell != null && isAdjacentCell(currentCell, row, column);
    }

    // Helper function provide all supported cells by component
    private boolean isAdjacentCell(Cell currentCell, int row, int column) {
        // Returns true when (row, column) is the given dot itself or a neighbour joined to it by
        // an undrawn line. The visited test runs first; for the dot itself isAlreadyVisited finds
        // no line and returns false, so a dot counts as adjacent to itself. Example: from (0,3)
        // with the top line drawn, (0,4) is rejected while (0,3) and (1,2) are still accepted.
        final boolean isVisited = isAlreadyVisited(currentCell, new Cell(row, column));
        if (isVisited) {
            return false;
        } else {
            boolean isAdjacent = false;
            // The clauses are grouped by the given dot's row, and each clause lists that dot
            // followed by its two or three neighbours.
            if ((currentCell.row == ROW0 && currentCell.column == COLUMN3 && ((row == ROW0 && column == COLUMN3) || (row == ROW0 && column == COLUMN4) || (row == ROW1 && column == COLUMN2)))
                    || (currentCell.row == ROW0 && currentCell.column == COLUMN4 && ((row == ROW0 && column == COLUMN3) || (row == ROW0 && column == COLUMN4) || (row == ROW1 && column == COLUMN5)))) {
                isAdjacent = true;

            } else if ((currentCell.row == ROW1 && currentCell.column == COLUMN1 && ((row == ROW1 && column == COLUMN1) || (row == ROW1 && column == COLUMN2) || (row == ROW2 && column == COLUMN0)))
                    || (currentCell.row == ROW1 && currentCell.column == COLUMN2 && ((row == ROW1 && column == COLUMN1) || (row == ROW1 && column == COLUMN2) || (row == ROW0 && column == COLUMN3) || (row == ROW2 && column == COLUMN3)))
                    || (currentCell.row == ROW1 && currentCell.column == COLUMN5 && ((row == ROW0 && column == COLUMN4) || (row == ROW1 && column == COLUMN5) || (row == ROW1 && column == COLUMN6) || (row == ROW2 && column == COLUMN4)))
                    || (currentCell.row == ROW1 && currentCell.column == COLUMN6 && ((row == ROW1 && column == COLUMN5) || (row == ROW1 && column == COLUMN6) || (row == ROW2 && column == COLUMN7)))) {
                isAdjacent = true;

            } else if ((currentCell.row == ROW2 && currentCell.column == COLUMN0 && ((row == ROW2 && column == COLUMN0) || (row == ROW1 && column == COLUMN1) || (row == ROW3 && column == COLUMN1)))
                    || (currentCell.row == ROW2 && currentCell.column == COLUMN3 && ((row == ROW1 && column == COLUMN2) || (row == ROW2 && column == COLUMN3) || (row == ROW2 && column == COLUMN4) || (row == ROW3 && column == COLUMN2)))
                    || (currentCell.row == ROW2 && currentCell.column == COLUMN4 && ((row == ROW1 && column == COLUMN5) || (row == ROW2 && column == COLUMN3) || (row == ROW2 && column == COLUMN4) || (row == ROW3 && column == COLUMN5)))
                    || (currentCell.row == ROW2 && currentCell.column == COLUMN7 && ((row == ROW2 && column == COLUMN7) || (row == ROW1 && column == COLUMN6) || (row == ROW3 && column == COLUMN6)))) {
                isAdjacent = true;

            } else if ((currentCell.row == ROW3 && currentCell.column == COLUMN1 && ((row == ROW2 && column == COLUMN0) || (row == ROW4 && column == COLUMN0) || (row == ROW3 && column == COLUMN1) || (row == ROW3 && column == COLUMN2)))
                    || (currentCell.row == ROW3 && currentCell.column == COLUMN2 && ((row == ROW2 && column == COLUMN3) || (row == ROW4 && column == COLUMN3) || (row == ROW3 && column == COLUMN1) || (row == ROW3 && column == COLUMN2)))
                    || (currentCell.row == ROW3 && currentCell.column == COLUMN5 && ((row == ROW3 && column == COLUMN5) || (row == ROW3 && column == COLUMN6) || (row == ROW2 && column == COLUMN4) || (row == ROW4 && column == COLUMN4)))
                    || (currentCell.row == ROW3 && currentCell.column == COLUMN6 && ((row == ROW3 && column == COLUMN6) || (row == ROW3 && column == COLUMN5) || (row == ROW2 && column == COLUMN7) || (row == ROW4 && column == COLUMN7)))) {
                isAdjacent = true;

            } else if ((currentCell.row == ROW4 && currentCell.column == COLUMN0 && ((row == ROW4 && column == COLUMN0) || (row == ROW3 && column == COLUMN1) || (row == ROW5 && column == COLUMN1)))
                    || (currentCell.row == ROW4 && currentCell.column == COLUMN3 && ((row == ROW4 && column == COLUMN3) || (row == ROW4 && column == COLUMN4) || (row == ROW3 && column == COLUMN2) || (row == ROW5 && column == COLUMN2)))
                    || (currentCell.row == ROW4 && currentCell.column == COLUMN4 && ((row == ROW4 && column == COLUMN3) || (row == ROW4 && column == COLUMN4) || (row == ROW3 && column == COLUMN5) || (row == ROW5 && column == COLUMN5)))
                    || (currentCell.row == ROW4 && currentCell.column == COLUMN7 && ((row == ROW4 && column == COLUMN7) || (row == ROW3 && column == COLUMN6) || (row == ROW5 && column == COLUMN6)))) {
                isAdjacent = true;

            } else if ((currentCell.row == ROW5 && currentCell.column == COLUMN1 && ((row == ROW5 && column == COLUMN1) || (row == ROW5 && column == COLUMN2) || (row == ROW4 && column == COLUMN0)))
                    || (currentCell.row == ROW5 && currentCell.column == COLUMN2 && ((row == ROW5 && column == COLUMN1) || (row == ROW5 && column == COLUMN2) || (row == ROW4 && column == COLUMN3) || (row == ROW6 && column == COLUMN3)))
                    || (currentCell.row == ROW5 && currentCell.column == COLUMN5 && ((row == ROW5 && column == COLUMN5) || (row == ROW4 && column == COLUMN4) || (row == ROW6 && column == COLUMN4) || (row == ROW5 && column == COLUMN6)))
                    || (currentCell.row == ROW5 && currentCell.column == COLUMN6 && ((row == ROW5 && column == COLUMN5) || (row == ROW5 && column == COLUMN6) || (row == ROW4 && column == COLUMN7)))) {
                isAdjacent = true;

            } else if ((currentCell.row == ROW6 && currentCell.column == COLUMN3 && ((row == ROW6 && column == COLUMN3) || (row == ROW6 && column == COLUMN4) || (row == ROW5 && column == COLUMN2)))
                    || (currentCell.row == ROW6 && currentCell.column == COLUMN4 && ((row == ROW6 && column == COLUMN3) || (row == ROW6 && column == COLUMN4) || (row == ROW5 && column == COLUMN5)))) {
                isAdjacent = true;

            }
            return isAdjacent;
        }
    }

    /**
     * Left edge in pixels of a dot's square, or 0 for squares without a dot, matching the layout
     * accepted by isValidSource. Example with 100-pixel squares: (1,5) gives 500 and (1,3) gives
     * 0. Unlike getCenterXForColumn, mPaddingLeft is not added; that margin is 0.
     */
    private float getLeftX(int row, int column, float squareWidth) {
        float x = 0.0f;
        switch (row) {
            case ROW0:
            case ROW6:
                if (column == COLUMN3 || column == COLUMN4)
                    x = column * squareWidth;
                break;

            case ROW1:
            case ROW3:
            case ROW5:
                if (column == COLUMN1 || column == COLUMN2 || column == COLUMN5 || column == COLUMN6)
                    x = column * squareWidth;
                break;
            case ROW2:
            case ROW4:
                if (column == COLUMN0 || column == COLUMN3 || column == COLUMN4 || column == COLUMN7)
                    x = column * squareWidth;
                break;

        }
        return x;
    }

    // Fill path with dot bitmap
    private void drawCircle(Bitmap bitmap, Canvas canvas, int x, int y) {

        // Centres the bitmap in the square whose top-left corner is (x, y) and shrinks it, never
        // enlarges it, when it is bigger than the square.
        int width = mBitmapWidth;
        int height = mBitmapHeight;
        float squareWidth = mSquareWidth;
        float squareHeight = mSquareHeight;
        // Example with 100-pixel squares: a 40-pixel dot gets offset 30 and scale 1, so it spans
        // 30 to 70 inside its square. A 120-pixel dot gets offset -10 and scale 0.833, and after
        // scaling about its centre it spans exactly 0 to 100.
        int offsetX = (int) ((squareWidth - width) / 2.0f);
        int offsetY = (int) ((squareHeight - height) / 2.0f);
        // Ratios are capped at 1, so large squares never enlarge the image.
        float sx = Math.min(mSquareWidth / mBitmapWidth, 1.0f);
        float sy = Math.min(mSquareHeight / mBitmapHeight, 1.0f);
        x += offsetX;
        y += offsetY;
        // The pre-calls apply in reverse order to the bitmap's points: shift its centre to the
        // origin, scale, shift back, then place it at (x, y). This makes the scale act about the
        // bitmap's centre, so the centring offset computed above stays valid.
        mDotMatrix.setTranslate(x, y);
        mDotMatrix.preTranslate(mBitmapWidth / 2, mBitmapHeight / 2);
        mDotMatrix.preScale(sx, sy);
        mDotMatrix.preTranslate(-mBitmapWidth / 2, -mBitmapHeight / 2);

        canvas.drawBitmap(bitmap, mDotMatrix, mDotPaint);
    }

    /**
     * Decodes a drawable resource into a new Bitmap. BitmapFactory.decodeResource returns null for
     * a resource it cannot decode, and the constructor reads the width directly.
     */
    private Bitmap getBitmapFor(int resid) {
        return BitmapFactory.decodeResource(getContext().getResources(), resid);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: a 800 by 710 view gives squares of 800 / 8 = 100 by (710 - 10) / 7 = 100
        // pixels. The 1.0f factor forces float division so squares can be fractional.
        final int boardWidth = w - mPaddingLeft - mPaddingRight;
        mSquareWidth = boardWidth / (COLUMN * 1.0f);
        final int boardHeight = h - mPaddingTop - mPaddingBottom;
        mSquareHeight = boardHeight / (ROW * 1.0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns whether the event was consumed; false results leave it to the rest of the view
        // hierarchy.
        boolean touchResult = true;
        // Returning false for ACTION_DOWN while it is the device's turn or before the game starts
        // means Android delivers no further events of that gesture to this view.
        if (instance.isDeviceTurn() || !instance.isGameStarted()) {
            touchResult = false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // mFingerRemoved turns true here and stays true until ACTION_UP or
                    // ACTION_CANCEL, so drawPath does not perform the turn hand-off during the
                    // gesture.
                    mFingerRemoved = true;
                    // Reset cell for fresh tries
                    currentCell = null;
                    previousCell = null;
                    cellAdded = false;

                    // Draw response
                    handleOnDrawMethod(event);

                    // A full redraw shows the highlight around a newly pressed start dot.
                    invalidate();
                    break;
                // Lifting the finger, or a cancelled gesture, drops an unfinished line and hides the
                // rubber band. The invalidate lets drawPath run with mFingerRemoved false and pass
                // the turn.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mFingerRemoved = false;
                    mdrawingInProgress = false;
                    cellAdded = false;
                    mInProgressX = -1;
                    mInProgressY = -1;
                    currentCell = null;
                    previousCell = null;
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:

                    // Draw response
                    if (!cellAdded) {
                        // After a line is stored in this gesture, moves are reported as unconsumed
                        // and change nothing until the finger lifts.
                        handleActionMove(event);
                    } else {
                        // cellAdded is also set when the pressed dot had no free lines, so that
                        // gesture is ignored from here on as well.
                        touchResult = false;
                    }
                    break;
                // Other actions, such as additional pointers, are left unconsumed and change no
                // state.
                default:
                    touchResult = false;
                    break;

            }
        }
        return touchResult;
    }

    /**
     * Handles the initial press. A press on a valid dot makes it the start dot and keeps drawing
     * on. A press on a dot whose lines are all drawn counts as a hit: drawing stops and cellAdded
     * blocks the rest of the gesture. A press between dots also turns drawing on but sets no start
     * dot, so the first dot reached by a later move becomes the start.
     */
    private boolean handleOnDrawMethod(MotionEvent event) {
        final float eventX = event.getX();
        final float eventY = event.getY();

        // If touch lies between the lines
        boolean hit = detectAndAddHit(eventX, eventY);
        if (hit) {
            mdrawingInProgress = false;
        } else {
            mdrawingInProgress = true;
        }

        return hit ? false : true;
    }

    private void handleActionMove(MotionEvent event) {

        // Same hit handling as the press, followed by a partial redraw of the rubber band when the
        // finger has moved far enough.
        final float eventX = event.getX();
        final float eventY = event.getY();

        // If touch lies between the lines
        boolean hit = detectAndAddHit(eventX, eventY);
        // A hit means the gesture is finished, by a stored line or a dot with no free lines, so
        // the rubber band and cells are dropped before the full redraw below.
        if (hit) {
            mdrawingInProgress = false;
            mInProgressX = -1;
            mInProgressY = -1;
            currentCell = null;
            previousCell = null;
        } else {
            mdrawingInProgress = true;
        }

        // Handling offset
        float dx = Math.abs(eventX - mInProgressX);
        float dy = Math.abs(eventY - mInProgressY);
        // With 100-pixel squares the finger must move more than 1 pixel, measured as x plus y
        // distance, before the view updates. On the first move the stored position is -1, so the
        // jump from there normally exceeds the threshold.
        if (dx + dy > mSquareWidth * 0.01f) {
            float oldX = mInProgressX;
            float oldY = mInProgressY;
            mInProgressX = eventX;
            mInProgressY = eventY;

            // The stroke width, used as padding so the rounded ends of the thick line fall inside
            // the invalidated rectangle.
            final float offset = mSquareWidth * mDiameterFactor;
            if (hit) {

                // A line was added, redraw everything
                invalidate();
            } else {
                // Without a start dot there is no rubber band on screen, so there is nothing to
                // repaint.
                if (previousCell != null) {
                    final float startX = getCenterXForColumn(previousCell.column);
                    final float startY = getCenterYForRow(previousCell.row);

                    float left = startX < eventX ? startX : eventX;
                    float top = startY < eventY ? startY : eventY;
                    float right = startX < eventX ? eventX : startX;
                    float bottom = startY < eventY ? eventY : startY;

                    // Invalidate the modified area
                    mInvalidRect.set((int) (left - offset), (int) (top - offset), (int) (right + offset), (int) (bottom + offset));
                    left = startX < oldX ? startX : oldX;
                    top = startY < oldY ? startY : oldY;
                    right = startX < oldX ? oldX : startX;
                    bottom = startY < oldY ? oldY : startY;
                    // The union also covers the previous rubber band, so its old pixels are
                    // repainted and no trace is left behind.
                    mInvalidRect.union((int) (left - offset), (int) (top - offset), (int) (right + offset), (int) (bottom + offset));
                    invalidate(mInvalidRect);
                }
            }
        }
    }

    /**
     * Example with 100-pixel squares: column 3 has its centre at 0 + 300 + 50 = 350.
     */
    private float getCenterXForColumn(int column) {
        return mPaddingLeft + column * mSquareWidth + mSquareWidth / (2.0f);
    }

    /**
     * Example with 100-pixel squares and the 5-pixel top margin: row 2 has its centre at 5 + 200 +
     * 50 = 255.
     */
    private float getCenterYForRow(int row) {
        return mPaddingTop + row * mSquareHeight + mSquareHeight / (2.0f);
    }

    /**
     * Turns a touch point into the shared Cell of the dot under it. It returns null when the point
     * falls in a gap between hit bands or on a square that holds no dot.
     */
    private Cell checkForNewHit(float x, float y) {
        final int rowHit = getRowHit(y);
        if (rowHit < 0) {
            return null;
        }
        final int columnHit = getColumnHit(x);
        if (columnHit < 0) {
            return null;
        }
        boolean validAdd = isValidSource(rowHit, columnHit);
        if (validAdd) {
            // Returns our hit cell
            Cell newCell = Cell.of(rowHit, columnHit);
            // Cell.of already holds these coordinates, so this rewrites the same values on the
            // shared instance.
            newCell.setValues(rowHit, columnHit);
            return newCell;
        }
        return null;
    }

    /**
     * Accepts exactly the 24 dot squares: columns 3 and 4 in rows 0 and 6; columns 1, 2, 5 and 6
     * in rows 1, 3 and 5; columns 0, 3, 4 and 7 in rows 2 and 4.
     */
    private static boolean isValidSource(int rowHit, int columnHit) {
        boolean valid = false;

        if (rowHit != -1 && columnHit != -1) {
            switch (rowHit) {
                case ROW0:
                case ROW6:
                    if (columnHit == COLUMN0 || columnHit == COLUMN1 || columnHit == COLUMN2 || columnHit == COLUMN5 || columnHit == COLUMN6 || columnHit == COLUMN7) {
                        break;
                    }
                    valid = true;
                    break;

                case ROW1:
                case ROW3:
                case ROW5:
                    if (!(columnHit == COLUMN0 || columnHit == COLUMN3 || columnHit == COLUMN4 || columnHit == COLUMN7)) {
                        valid = true;
                    }
                    break;
                case ROW2:
                case ROW4:
                    if (!(columnHit == COLUMN1 || columnHit == COLUMN2 || columnHit == COLUMN5 || columnHit == COLUMN6)) {
                        valid = true;
                    }
                    break;
                default:
                    valid = true;
                    break;

            }
        }
        return valid;
    }

    /**
     * Each row accepts only its central band. Example with 100-pixel squares and top margin 5:
     * hitSize 60 and offset 25, so row i covers y from 25 + 100i to 85 + 100i. y = 130 returns 1,
     * while y = 90 lies in a gap and returns -1.
     */
    private int getRowHit(float y) {
        float squareHeight = mSquareHeight;
        float hitSize = squareHeight * mHitFactor;
        final float offset = mPaddingTop + (squareHeight - hitSize) / (2.0f);
        for (int i = 0; i < ROW; i++) {
            final float hitTop = offset + squareHeight * i;
            if (y >= hitTop && y <= hitTop + hitSize) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same banding across the width with mPaddingLeft 0. Example with 100-pixel squares: column i
     * accepts x from 100i + 20 to 100i + 80, so x = 95 returns -1 and x = 350 returns 3.
     */
    private int getColumnHit(float x) {
        float squareWidth = mSquareWidth;
        float hitSize = squareWidth * mHitFactor;
        final float offset = mPaddingLeft
                + (squareWidth - hitSize) / (2.0f);
        for (int i = 0; i < COLUMN; i++) {
            final float hitLeft = offset + squareWidth * i;
            if (x >= hitLeft && x <= hitLeft + hitSize) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True only when addCellToPattern finishes the line attempt, either by storing a line or by
     * meeting a pressed dot with no free lines. A miss, a new start dot, the same dot again or a
     * non-neighbour all return false.
     */
    private boolean detectAndAddHit(float x, float y) {
        final Cell cell = checkForNewHit(x, y);
        if (cell != null) {
            return addCellToPattern(cell);
        }
        return false;
    }

    /**
     * Advances the two-dot line attempt with the dot under the finger. The return value tells the
     * caller whether the attempt ended, and cellAdded records the same thing for later moves.
     */
    private boolean addCellToPattern(Cell newCell) {

        // if allow move or not
        if (previousCell != null && previousCell.column == newCell.column && previousCell.row == newCell.row) {
            // While the finger stays on the start dot, its band keeps reporting that dot. Ignoring
            // the repeat stops a dot from being joined to itself.
            return false;
        } else if (previousCell == null || isAdjacentCell(previousCell, newCell.row, newCell.column) && !isAlreadyVisited(previousCell, newCell)) {
            // This can fire only for a first dot: an accepted later dot shares an undrawn line
            // with the start, so not all its lines are drawn. Pressing a dot with no free lines
            // therefore ends the gesture without storing anything.
            if (allPathVisited(newCell)) {
                cellAdded = true;
                currentCell = null;
                previousCell = null;
                return true;
            } else {
                currentCell = newCell;

                // CurrentCell = newCell and Previous is not ready
                if (previousCell == null) {
                    // Returning false after taking the start dot keeps the caller in drawing mode,
                    // so the rubber band follows the finger.
                    previousCell = currentCell;
                } else {
                    // All cells are added
                    ArrayList<Cell> addelements = new ArrayList<Cell>();
                    // The flags are set on the shared per-position cells and stay until drawPath
                    // performs the hand-off for this line.
                    previousCell.setRecentFlag();
                    currentCell.setRecentFlag();
                    addelements.add(previousCell);
                    addelements.add(currentCell);
                    // Appending fixes the line's index and so its color. Its flag in
                    // mHexagonPattern is set later, when drawPath runs.
                    mPathData.add(addelements);
                    cellAdded = true;
                    currentCell = null;
                    previousCell = null;
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Looks up the flag of the line joining two dots, in either order. It returns false when the
     * two are not joined by a board line, which includes a dot paired with itself.
     */
    private boolean isAlreadyVisited(Cell previousCell, Cell currentCell) {
        if ((previousCell.row == ROW0 && previousCell.column == COLUMN3 && (currentCell.row == ROW0 && currentCell.column == COLUMN4))
                || (previousCell.row == ROW0 && previousCell.column == COLUMN4 && (currentCell.row == ROW0 && currentCell.column == COLUMN3))) {
            return mHexagonPattern[ROW0_COLUMN3_COLUMN4];
        } else if ((previousCell.row == ROW1 && previousCell.column == COLUMN1 && currentCell.row == ROW1 && currentCell.column == COLUMN2) || (previousCell.row == ROW1 && previousCell.column == COLUMN2 && currentCell.row == ROW1 && currentCell.column == COLUMN1)) {
            return mHexagonPattern[ROW1_COLUMN1_COLUMN2];
        } else if ((previousCell.row == ROW0 && previousCell.column == COLUMN3 && currentCell.row == ROW1 && currentCell.column == COLUMN2) || (previousCell.row == ROW1 && previousCell.column == COLUMN2 && currentCell.row == ROW0 && currentCell.column == COLUMN3)) {
            return mHexagonPattern[ROW1_COLUMN2_COLUMN3];
        } else if ((previousCell.row == ROW0 && previousCell.column == COLUMN4 && currentCell.row == ROW1 && currentCell.column == COLUMN5) || (previousCell.row == ROW1 && previousCell.column == COLUMN5 && currentCell.row == ROW0 && currentCell.column == COLUMN4)) {
            return mHexagonPattern[ROW1_COLUMN4_COLUMN5];
        } else if ((previousCell.row == ROW1 && previousCell.column == COLUMN5 && currentCell.row == ROW1 && currentCell.column == COLUMN6) || (previousCell.row == ROW1 && previousCell.column == COLUMN6 && currentCell.row == ROW1 && currentCell.column == COLUMN5)) {
            return mHexagonPattern[ROW1_COLUMN5_COLUMN6];
        } else if ((previousCell.row == ROW2 && previousCell.column == COLUMN0 && currentCell.row == ROW1 && currentCell.column == COLUMN1) || (previousCell.row == ROW1 && previousCell.column == COLUMN1 && currentCell.row == ROW2 && currentCell.column == COLUMN0)) {
            return mHexagonPattern[ROW2_COLUMN0_COLUMN1];
        } else if ((previousCell.row == ROW2 && previousCell.column == COLUMN3 && currentCell.row == ROW1 && currentCell.column == COLUMN2) || (previousCell.row == ROW1 && previousCell.column == COLUMN2 && currentCell.row == ROW2 && currentCell.column == COLUMN3)) {
            return mHexagonPattern[ROW2_COLUMN2_COLUMN3];
        } else if ((previousCell.row == ROW2 && previousCell.column == COLUMN3 && currentCell.row == ROW2 && currentCell.column == COLUMN4) || (previousCell.row == ROW2 && previousCell.column == COLUMN4 && currentCell.row == ROW2 && currentCell.column == COLUMN3)) {
            return mHexagonPattern[ROW2_COLUMN3_COLUMN4];
        } else if ((previousCell.row == ROW2 && previousCell.column == COLUMN4 && currentCell.row == ROW1 && currentCell.column == COLUMN5) || (previousCell.row == ROW1 && previousCell.column == COLUMN5 && currentCell.row == ROW2 && currentCell.column == COLUMN4)) {
            return mHexagonPattern[ROW2_COLUMN4_COLUMN5];
        } else if ((previousCell.row == ROW2 && previousCell.column == COLUMN7 && currentCell.row == ROW1 && currentCell.column == COLUMN6) || (previousCell.row == ROW1 && previousCell.column == COLUMN6 && currentCell.row == ROW2 && currentCell.column == COLUMN7)) {
            return mHexagonPattern[ROW2_COLUMN6_COLUMN7];
        } else if ((previousCell.row == ROW3 && previousCell.column == COLUMN1 && currentCell.row == ROW2 && currentCell.column == COLUMN0) || (previousCell.row == ROW2 && previousCell.column == COLUMN0 && currentCell.row == ROW3 && currentCell.column == COLUMN1)) {
            return mHexagonPattern[ROW3_COLUMN0_COLUMN1];
        } else if ((previousCell.row == ROW3 && previousCell.column == COLUMN1 && currentCell.row == ROW3 && currentCell.column == COLUMN2) || (previousCell.row == ROW3 && previousCell.column == COLUMN2 && currentCell.row == ROW3 && currentCell.column == COLUMN1)) {
            return mHexagonPattern[ROW3_COLUMN1_COLUMN2];
        } else if ((previousCell.row == ROW3 && previousCell.column == COLUMN2 && currentCell.row == ROW2 && currentCell.column == COLUMN3) || (previousCell.row == ROW2 && previousCell.column == COLUMN3 && currentCell.row == ROW3 && currentCell.column == COLUMN2)) {
            return mHexagonPattern[ROW3_COLUMN2_COLUMN3];
        } else if ((previousCell.row == ROW3 && previousCell.column == COLUMN5 && currentCell.row == ROW2 && currentCell.column == COLUMN4) || (previousCell.row == ROW2 && previousCell.column == COLUMN4 && currentCell.row == ROW3 && currentCell.column == COLUMN5)) {
            return mHexagonPattern[ROW3_COLUMN4_COLUMN5];
        } else if ((previousCell.row == ROW3 && previousCell.column == COLUMN5 && currentCell.row == ROW3 && currentCell.column == COLUMN6) || (previousCell.row == ROW3 && previousCell.column == COLUMN6 && currentCell.row == ROW3 && currentCell.column == COLUMN5)) {
            return mHexagonPattern[ROW3_COLUMN5_COLUMN6];
        } else if ((previousCell.row == ROW3 && previousCell.column == COLUMN6 && currentCell.row == ROW2 && currentCell.column == COLUMN7) || (previousCell.row == ROW2 && previousCell.column == COLUMN7 && currentCell.row == ROW3 && currentCell.column == COLUMN6)) {
            return mHexagonPattern[ROW3_COLUMN6_COLUMN7];
        } else if ((previousCell.row == ROW4 && previousCell.column == COLUMN0 && currentCell.row == ROW3 && currentCell.column == COLUMN1) || (previousCell.row == ROW3 && previousCell.column == COLUMN1 && currentCell.row == ROW4 && currentCell.column == COLUMN0)) {
            return mHexagonPattern[ROW4_COLUMN0_COLUMN1];
        } else if ((previousCell.row == ROW4 && previousCell.column == COLUMN3 && currentCell.row == ROW3 && currentCell.column == COLUMN2) || (previousCell.row == ROW3 && previousCell.column == COLUMN2 && currentCell.row == ROW4 && currentCell.column == COLUMN3)) {
            return mHexagonPattern[ROW4_COLUMN2_COLUMN3];
        } else if ((previousCell.row == ROW4 && previousCell.column == COLUMN3 && currentCell.row == ROW4 && currentCell.column == COLUMN4) || (previousCell.row == ROW4 && previousCell.column == COLUMN4 && currentCell.row == ROW4 && currentCell.column == COLUMN3)) {
            return mHexagonPattern[ROW4_COLUMN3_COLUMN4];
        } else if ((previousCell.row == ROW4 && previousCell.column == COLUMN4 && currentCell.row == ROW3 && currentCell.column == COLUMN5) || (previousCell.row == ROW3 && previousCell.column == COLUMN5 && currentCell.row == ROW4 && currentCell.column == COLUMN4)) {
            return mHexagonPattern[ROW4_COLUMN4_COLUMN5];
        } else if ((previousCell.row == ROW4 && previousCell.column == COLUMN7 && currentCell.row == ROW3 && currentCell.column == COLUMN6) || (previousCell.row == ROW3 && previousCell.column == COLUMN6 && currentCell.row == ROW4 && currentCell.column == COLUMN7)) {
            return mHexagonPattern[ROW4_COLUMN6_COLUMN7];
        } else if ((previousCell.row == ROW5 && previousCell.column == COLUMN1 && currentCell.row == ROW4 && currentCell.column == COLUMN0) || (previousCell.row == ROW4 && previousCell.column == COLUMN0 && currentCell.row == ROW5 && currentCell.column == COLUMN1)) {
            return mHexagonPattern[ROW5_COLUMN0_COLUMN1];
        } else if ((previousCell.row == ROW5 && previousCell.column == COLUMN1 && currentCell.row == ROW5 && currentCell.column == COLUMN2) || (previousCell.row == ROW5 && previousCell.column == COLUMN2 && currentCell.row == ROW5 && currentCell.column == COLUMN1)) {
            return mHexagonPattern[ROW5_COLUMN1_COLUMN2];
        } else if ((previousCell.row == ROW5 && previousCell.column == COLUMN2 && currentCell.row == ROW4 && currentCell.column == COLUMN3) || (previousCell.row == ROW4 && previousCell.column == COLUMN3 && currentCell.row == ROW5 && currentCell.column == COLUMN2)) {
            return mHexagonPattern[ROW5_COLUMN2_COLUMN3];
        } else if ((previousCell.row == ROW5 && previousCell.column == COLUMN5 && currentCell.row == ROW4 && currentCell.column == COLUMN4) || (previousCell.row == ROW4 && previousCell.column == COLUMN4 && currentCell.row == ROW5 && currentCell.column == COLUMN5)) {
            return mHexagonPattern[ROW5_COLUMN4_COLUMN5];
        } else if ((previousCell.row == ROW5 && previousCell.column == COLUMN5 && currentCell.row == ROW5 && currentCell.column == COLUMN6) || (previousCell.row == ROW5 && previousCell.column == COLUMN6 && currentCell.row == ROW5 && currentCell.column == COLUMN5)) {
            return mHexagonPattern[ROW5_COLUMN5_COLUMN6];
        } else if ((previousCell.row == ROW5 && previousCell.column == COLUMN6 && currentCell.row == ROW4 && currentCell.column == COLUMN7) || (previousCell.row == ROW4 && previousCell.column == COLUMN7 && currentCell.row == ROW5 && currentCell.column == COLUMN6)) {
            return mHexagonPattern[ROW5_COLUMN6_COLUMN7];
        } else if ((previousCell.row == ROW6 && previousCell.column == COLUMN3 && currentCell.row == ROW5 && currentCell.column == COLUMN2) || (previousCell.row == ROW5 && previousCell.column == COLUMN2 && currentCell.row == ROW6 && currentCell.column == COLUMN3)) {
            return mHexagonPattern[ROW6_COLUMN2_COLUMN3];
        } else if ((previousCell.row == ROW6 && previousCell.column == COLUMN3 && currentCell.row == ROW6 && currentCell.column == COLUMN4) || (previousCell.row == ROW6 && previousCell.column == COLUMN4 && currentCell.row == ROW6 && currentCell.column == COLUMN3)) {
            return mHexagonPattern[ROW6_COLUMN3_COLUMN4];
        } else if ((previousCell.row == ROW6 && previousCell.column == COLUMN4 && currentCell.row == ROW5 && currentCell.column == COLUMN5) || (previousCell.row == ROW5 && previousCell.column == COLUMN5 && currentCell.row == ROW6 && currentCell.column == COLUMN4)) {
            return mHexagonPattern[ROW6_COLUMN4_COLUMN5];
        }
        return false;
    }


    // Next move selection
    public void getAutoDrawPath() {
        // Scans all 30 lines in a fixed order and takes the first undrawn one for which the other
        // five lines of each hexagon it belongs to are not all drawn. Lines in two hexagons test
        // both groups, and lines in one hexagon test one, so the chosen line does not finish any
        // hexagon it is tested against.
        Cell start = null;
        Cell end = null;

        // Pick the first free line that does not close a hexagon
        if (!mHexagonPattern[ROW0_COLUMN3_COLUMN4] && !isItHexagon(ROW1_COLUMN2_COLUMN3, ROW1_COLUMN4_COLUMN5, ROW2_COLUMN2_COLUMN3, ROW2_COLUMN3_COLUMN4, ROW2_COLUMN4_COLUMN5)) {
            // Example: this first candidate is skipped once ROW1_COLUMN2_COLUMN3,
            // ROW1_COLUMN4_COLUMN5, ROW2_COLUMN2_COLUMN3, ROW2_COLUMN3_COLUMN4 and
            // ROW2_COLUMN4_COLUMN5 are all drawn, since adding it would fill that hexagon. The
            // cells created here are new objects rather than shared ones from Cell.of; only their
            // coordinates and flags are read later.
            start = new Cell(ROW0, COLUMN3);
            end = new Cell(ROW0, COLUMN4);

        } else if (!mHexagonPattern[ROW2_COLUMN0_COLUMN1] && !isItHexagon(ROW2_COLUMN2_COLUMN3, ROW1_COLUMN1_COLUMN2, ROW3_COLUMN0_COLUMN1, ROW3_COLUMN1_COLUMN2, ROW3_COLUMN2_COLUMN3)) {
            start = new Cell(ROW2, COLUMN0);
            end = new Cell(ROW1, COLUMN1);

        } else if (!mHexagonPattern[ROW2_COLUMN3_COLUMN4] && !isItHexagon(ROW3_COLUMN2_COLUMN3, ROW4_COLUMN2_COLUMN3, ROW4_COLUMN3_COLUMN4, ROW4_COLUMN4_COLUMN5, ROW3_COLUMN4_COLUMN5) && !isItHexagon(ROW1_COLUMN2_COLUMN3, ROW0_COLUMN3_COLUMN4, ROW2_COLUMN2_COLUMN3, ROW2_COLUMN4_COLUMN5, ROW1_COLUMN4_COLUMN5)) {
            start = new Cell(ROW2, COLUMN3);
            end = new Cell(ROW2, COLUMN4);

        } else if (!mHexagonPattern[ROW1_COLUMN1_COLUMN2] && !isItHexagon(ROW2_COLUMN0_COLUMN1, ROW2_COLUMN2_COLUMN3, ROW3_COLUMN0_COLUMN1, ROW3_COLUMN1_COLUMN2, ROW3_COLUMN2_COLUMN3)) {
            start = new Cell(ROW1, COLUMN1);
            end = new Cell(ROW1, COLUMN2);

        } else if (!mHexagonPattern[ROW4_COLUMN6_COLUMN7] && !isItHexagon(ROW3_COLUMN5_COLUMN6, ROW4_COLUMN4_COLUMN5, ROW5_COLUMN4_COLUMN5, ROW5_COLUMN5_COLUMN6, ROW5_COLUMN6_COLUMN7)) {
            start = new Cell(ROW3, COLUMN6);
            end = new Cell(ROW4, COLUMN7);

        } else if (!mHexagonPattern[ROW1_COLUMN2_COLUMN3] && !isItHexagon(ROW2_COLUMN2_COLUMN3, ROW2_COLUMN3_COLUMN4, ROW2_COLUMN4_COLUMN5, ROW0_COLUMN3_COLUMN4, ROW1_COLUMN4_COLUMN5)) {
            start = new Cell(ROW0, COLUMN3);
            end = new Cell(ROW1, COLUMN2);

        } else if (!mHexagonPattern[ROW1_COLUMN4_COLUMN5] && !isItHexagon(ROW2_COLUMN2_COLUMN3, ROW2_COLUMN3_COLUMN4, ROW2_COLUMN4_COLUMN5, ROW0_COLUMN3_COLUMN4, ROW1_COLUMN2_COLUMN3)) {
            start = new Cell(ROW0, COLUMN4);
            end = new Cell(ROW1, COLUMN5);

        } else if (!mHexagonPattern[ROW1_COLUMN5_COLUMN6] && !isItHexagon(ROW2_COLUMN4_COLUMN5, ROW2_COLUMN6_COLUMN7, ROW3_COLUMN4_COLUMN5, ROW3_COLUMN5_COLUMN6, ROW3_COLUMN6_COLUMN7)) {
            start = new Cell(ROW1, COLUMN5);
            end = new Cell(ROW1, COLUMN6);

        } else if (!mHexagonPattern[ROW2_COLUMN2_COLUMN3] && !isItHexagon(ROW2_COLUMN0_COLUMN1, ROW1_COLUMN1_COLUMN2, ROW3_COLUMN0_COLUMN1, ROW3_COLUMN1_COLUMN2, ROW3_COLUMN2_COLUMN3) && !isItHexagon(ROW1_COLUMN2_COLUMN3, ROW0_COLUMN3_COLUMN4, ROW2_COLUMN3_COLUMN4, ROW2_COLUMN4_COLUMN5, ROW1_COLUMN4_COLUMN5)) {
            start = new Cell(ROW2, COLUMN3);
            end = new Cell(ROW1, COLUMN2);

        } else if (!mHexagonPattern[ROW2_COLUMN4_COLUMN5] && !isItHexagon(ROW2_COLUMN6_COLUMN7, ROW1_COLUMN5_COLUMN6, ROW3_COLUMN4_COLUMN5, ROW3_COLUMN5_COLUMN6, ROW3_COLUMN6_COLUMN7) && !isItHexagon(ROW1_COLUMN2_COLUMN3, ROW0_COLUMN3_COLUMN4, ROW2_COLUMN3_COLUMN4, ROW2_COLUMN2_COLUMN3, ROW1_COLUMN4_COLUMN5)) {
            start = new Cell(ROW2, COLUMN4);
            end = new Cell(ROW1, COLUMN5);

        } else if (!mHexagonPattern[ROW2_COLUMN6_COLUMN7] && !isItHexagon(ROW2_COLUMN4_COLUMN5, ROW1_COLUMN5_COLUMN6, ROW3_COLUMN4_COLUMN5, ROW3_COLUMN5_COLUMN6, ROW3_COLUMN6_COLUMN7)) {
            start = new Cell(ROW2, COLUMN7);
            end = new Cell(ROW1, COLUMN6);

        } else if (!mHexagonPattern[ROW6_COLUMN2_COLUMN3] && !isItHexagon(ROW4_COLUMN3_COLUMN4, ROW5_COLUMN2_COLUMN3, ROW6_COLUMN3_COLUMN4, ROW5_COLUMN4_COLUMN5, ROW6_COLUMN4_COLUMN5)) {
            start = new Cell(ROW6, COLUMN3);
            end = new Cell(ROW5, COLUMN2);

        } else if (!mHexagonPattern[ROW6_COLUMN3_COLUMN4] && !isItHexagon(ROW4_COLUMN3_COLUMN4, ROW5_COLUMN2_COLUMN3, ROW6_COLUMN2_COLUMN3, ROW5_COLUMN4_COLUMN5, ROW6_COLUMN4_COLUMN5)) {
            start = new Cell(ROW6, COLUMN3);
            end = new Cell(ROW6, COLUMN4);

        } else if (!mHexagonPattern[ROW3_COLUMN0_COLUMN1] && !isItHexagon(ROW2_COLUMN2_COLUMN3, ROW1_COLUMN1_COLUMN2, ROW2_COLUMN0_COLUMN1, ROW3_COLUMN1_COLUMN2, ROW3_COLUMN2_COLUMN3)) {
            start = new Cell(ROW3, COLUMN1);
            end = new Cell(ROW2, COLUMN0);

        } else if (!mHexagonPattern[ROW3_COLUMN1_COLUMN2] && !isItHexagon(ROW2_COLUMN2_COLUMN3, ROW1_COLUMN1_COLUMN2, ROW2_COLUMN0_COLUMN1, ROW3_COLUMN0_COLUMN1, ROW3_COLUMN2_COLUMN3) && !isItHexagon(ROW4_COLUMN0_COLUMN1, ROW4_COLUMN2_COLUMN3, ROW5_COLUMN0_COLUMN1, ROW5_COLUMN1_COLUMN2, ROW5_COLUMN2_COLUMN3)) {
            start = new Cell(ROW3, COLUMN1);
            end = new Cell(ROW3, COLUMN2);

        } else if (!mHexagonPattern[ROW3_COLUMN2_COLUMN3] && !isItHexagon(ROW2_COLUMN2_COLUMN3, ROW1_COLUMN1_COLUMN2, ROW2_COLUMN0_COLUMN1, ROW3_COLUMN0_COLUMN1, ROW3_COLUMN1_COLUMN2) && !isItHexagon(ROW2_COLUMN3_COLUMN4, ROW4_COLUMN2_COLUMN3, ROW4_COLUMN3_COLUMN4, ROW4_COLUMN4_COLUMN5, ROW3_COLUMN4_COLUMN5)) {
            start = new Cell(ROW3, COLUMN2);
            end = new Cell(ROW2, COLUMN3);

        } else if (!mHexagonPattern[ROW3_COLUMN4_COLUMN5] && !isItHexagon(ROW2_COLUMN3_COLUMN4, ROW4_COLUMN2_COLUMN3, ROW4_COLUMN3_COLUMN4, ROW4_COLUMN4_COLUMN5, ROW3_COLUMN2_COLUMN3) && !isItHexagon(ROW2_COLUMN6_COLUMN7, ROW1_COLUMN5_COLUMN6, ROW2_COLUMN4_COLUMN5, ROW3_COLUMN5_COLUMN6, ROW3_COLUMN6_COLUMN7)) {
            start = new Cell(ROW3, COLUMN5);
            end = new Cell(ROW2, COLUMN4);

        } else if (!mHexagonPattern[ROW6_COLUMN4_COLUMN5] && !isItHexagon(ROW4_COLUMN3_COLUMN4, ROW5_COLUMN2_COLUMN3, ROW6_COLUMN2_COLUMN3, ROW5_COLUMN4_COLUMN5, ROW6_COLUMN3_COLUMN4)) {
            start = new Cell(ROW5, COLUMN5);
            end = new Cell(ROW6, COLUMN4);

        } else if (!mHexagonPattern[ROW3_COLUMN5_COLUMN6] && !isItHexagon(ROW2_COLUMN6_COLUMN7, ROW1_COLUMN5_COLUMN6, ROW2_COLUMN4_COLUMN5, ROW3_COLUMN4_COLUMN5, ROW3_COLUMN6_COLUMN7) && !isItHexagon(ROW4_COLUMN4_COLUMN5, ROW4_COLUMN6_COLUMN7, ROW5_COLUMN4_COLUMN5, ROW5_COLUMN5_COLUMN6, ROW5_COLUMN6_COLUMN7)) {
            start = new Cell(ROW3, COLUMN5);
            end = new Cell(ROW3, COLUMN6);

        } else if (!mHexagonPattern[ROW4_COLUMN0_COLUMN1] && !isItHexagon(ROW3_COLUMN1_COLUMN2, ROW4_COLUMN2_COLUMN3, ROW5_COLUMN0_COLUMN1, ROW5_COLUMN1_COLUMN2, ROW5_COLUMN2_COLUMN3)) {
            start = new Cell(ROW4, COLUMN0);
            end = new Cell(ROW3, COLUMN1);

        } else if (!mHexagonPattern[ROW4_COLUMN2_COLUMN3] && !isItHexagon(ROW3_COLUMN1_COLUMN2, ROW4_COLUMN0_COLUMN1, ROW5_COLUMN0_COLUMN1, ROW5_COLUMN1_COLUMN2, ROW5_COLUMN2_COLUMN3) && !isItHexagon(ROW2_COLUMN3_COLUMN4, ROW3_COLUMN2_COLUMN3, ROW4_COLUMN3_COLUMN4, ROW4_COLUMN4_COLUMN5, ROW3_COLUMN4_COLUMN5)) {
            start = new Cell(ROW4, COLUMN3);
            end = new Cell(ROW3, COLUMN2);

        } else if (!mHexagonPattern[ROW4_COLUMN4_COLUMN5] && !isItHexagon(ROW2_COLUMN3_COLUMN4, ROW3_COLUMN2_COLUMN3, ROW4_COLUMN3_COLUMN4, ROW3_COLUMN4_COLUMN5, ROW4_COLUMN2_COLUMN3) && !isItHexagon(ROW3_COLUMN5_COLUMN6, ROW4_COLUMN6_COLUMN7, ROW5_COLUMN4_COLUMN5, ROW5_COLUMN5_COLUMN6, ROW5_COLUMN6_COLUMN7)) {
            start = new Cell(ROW3, COLUMN5);
            end = new Cell(ROW4, COLUMN4);

        } else if (!mHexagonPattern[ROW5_COLUMN0_COLUMN1] && !isItHexagon(ROW3_COLUMN1_COLUMN2, ROW4_COLUMN2_COLUMN3, ROW4_COLUMN0_COLUMN1, ROW5_COLUMN1_COLUMN2, ROW5_COLUMN2_COLUMN3)) {
            start = new Cell(ROW5, COLUMN1);
            end = new Cell(ROW4, COLUMN0);

        } else if (!mHexagonPattern[ROW5_COLUMN1_COLUMN2] && !isItHexagon(ROW3_COLUMN1_COLUMN2, ROW4_COLUMN2_COLUMN3, ROW4_COLUMN0_COLUMN1, ROW5_COLUMN0_COLUMN1, ROW5_COLUMN2_COLUMN3)) {
            start = new Cell(ROW5, COLUMN1);
            end = new Cell(ROW5, COLUMN2);

        } else if (!mHexagonPattern[ROW5_COLUMN2_COLUMN3] && !isItHexagon(ROW3_COLUMN1_COLUMN2, ROW4_COLUMN2_COLUMN3, ROW4_COLUMN0_COLUMN1, ROW5_COLUMN1_COLUMN2, ROW5_COLUMN0_COLUMN1) && !isItHexagon(ROW4_COLUMN3_COLUMN4, ROW6_COLUMN2_COLUMN3, ROW6_COLUMN3_COLUMN4, ROW5_COLUMN4_COLUMN5, ROW6_COLUMN4_COLUMN5)) {
            start = new Cell(ROW5, COLUMN2);
            end = new Cell(ROW4, COLUMN3);

        } else if (!mHexagonPattern[ROW5_COLUMN5_COLUMN6] && !isItHexagon(ROW3_COLUMN5_COLUMN6, ROW4_COLUMN6_COLUMN7, ROW4_COLUMN4_COLUMN5, ROW5_COLUMN4_COLUMN5, ROW5_COLUMN6_COLUMN7)) {
            start = new Cell(ROW5, COLUMN5);
            end = new Cell(ROW5, COLUMN6);

        } else if (!mHexagonPattern[ROW5_COLUMN6_COLUMN7] && !isItHexagon(ROW3_COLUMN5_COLUMN6, ROW4_COLUMN6_COLUMN7, ROW4_COLUMN4_COLUMN5, ROW5_COLUMN4_COLUMN5, ROW5_COLUMN5_COLUMN6)) {
            start = new Cell(ROW5, COLUMN6);
            end = new Cell(ROW4, COLUMN7);

        } else if (!mHexagonPattern[ROW5_COLUMN4_COLUMN5] && !isItHexagon(ROW4_COLUMN3_COLUMN4, ROW6_COLUMN2_COLUMN3, ROW6_COLUMN3_COLUMN4, ROW5_COLUMN2_COLUMN3, ROW6_COLUMN4_COLUMN5) && !isItHexagon(ROW3_COLUMN5_COLUMN6, ROW4_COLUMN6_COLUMN7, ROW4_COLUMN4_COLUMN5, ROW5_COLUMN5_COLUMN6, ROW5_COLUMN6_COLUMN7)) {
            start = new Cell(ROW5, COLUMN5);
            end = new Cell(ROW4, COLUMN4);

        } else if (!mHexagonPattern[ROW4_COLUMN3_COLUMN4] && !isItHexagon(ROW2_COLUMN3_COLUMN4, ROW3_COLUMN2_COLUMN3, ROW3_COLUMN4_COLUMN5, ROW4_COLUMN4_COLUMN5, ROW4_COLUMN2_COLUMN3) && !isItHexagon(ROW5_COLUMN2_COLUMN3, ROW6_COLUMN2_COLUMN3, ROW6_COLUMN3_COLUMN4, ROW5_COLUMN4_COLUMN5, ROW6_COLUMN4_COLUMN5)) {
            start = new Cell(ROW4, COLUMN3);
            end = new Cell(ROW4, COLUMN4);

        } else if (!mHexagonPattern[ROW3_COLUMN6_COLUMN7] && !isItHexagon(ROW2_COLUMN6_COLUMN7, ROW1_COLUMN5_COLUMN6, ROW2_COLUMN4_COLUMN5, ROW3_COLUMN4_COLUMN5, ROW3_COLUMN5_COLUMN6)) {
            start = new Cell(ROW3, COLUMN6);
            end = new Cell(ROW2, COLUMN7);

        }


        // Every branch sets both cells together, so this only tells whether any candidate
        // qualified.
        if (start != null && end != null) {
            ArrayList<Cell> addelements = new ArrayList<Cell>();
            // The recent flags make the next draw, while mFingerRemoved is false, call
            // instance.setDeviceTurn for this line just as it does for a player's line.
            start.setRecentFlag();
            end.setRecentFlag();
            addelements.add(start);
            addelements.add(end);
            mPathData.add(addelements);
            invalidate();
        } else {
            // Reached when every remaining line would fill a hexagon or no line is left. The game
            // ends here without a draw, and getCompleted receives true no matter whose turn it is.
            gameOver = true;
            instance.getCompleted(true);
        }
    }

    /**
     * True when all five given line flags are drawn. Callers pass the other five lines of a
     * hexagon to ask whether a candidate line would finish it.
     */
    private boolean isItHexagon(int first, int second, int third, int fourth, int fifth) {
        return mHexagonPattern[first] && mHexagonPattern[second] && mHexagonPattern[third] && mHexagonPattern[fourth] && mHexagonPattern[fifth];
    }

    // Clean up data
    public void cleanUp() {
        // Releases the bitmaps and drops the line list and the activity. Afterwards onDraw and
        // onTouchEvent would reach recycled bitmaps, a null list and a null activity, so the view
        // must not be drawn or touched again.
        if (mBitmapDot != null) {
            mBitmapDot.recycle();
        }
        if (mBitmapSelectedDot != null) {
            mBitmapSelectedDot.recycle();
        }
        if (mPathData != null) {
            mPathData.clear();
            mPathData = null;
            mTempData = null;
        }
        instance = null;
    }

    // Model Class
    public static class Cell {
        /**
         * A board position plus a flag. The code compares cells by row and column only, never by
         * reference, so shared cells from of() and fresh ones from the constructor can be mixed.
         */
        int row;
        int column;

        /**
         * Marks a cell as an end of a line not yet handed off. For shared cells the flag belongs
         * to the board position, so every holder of that dot sees the same value.
         */
        boolean isRecentlyAdded;

        // One shared cell per board position
        static Cell[][] sCells = new Cell[ROW][COLUMN];

        static {
            // Filled once when the class loads: 56 cells, each holding its own row and column
            // indices.
            for (int i = 0; i < ROW; i++) {
                for (int j = 0; j < COLUMN; j++) {
                    sCells[i][j] = new Cell(i, j);
                }
            }
        }

        /**
         * Private, but HexagonView can still call it because Cell is nested inside it;
         * getAutoDrawPath and isAdjacentCell create unshared cells this way.
         */
        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * Set by addCellToPattern and getAutoDrawPath when a line is stored; cleared by drawPath
         * in the hand-off step.
         */
        public void setRecentFlag() {
            isRecentlyAdded = true;
        }

        public void reSetRecentFlag() {
            isRecentlyAdded = false;
        }

        public boolean isRecentlyAdded() {
            return isRecentlyAdded;
        }

        /**
         * Overwrites the coordinates in place. On a shared cell this changes that table entry for
         * every holder, so callers pass only the coordinates the cell already has.
         */
        public void setValues(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Returns the shared instance for the position, not a copy. row must be 0 to 6 and column
         * 0 to 7; other values throw ArrayIndexOutOfBoundsException.
         */
        public static synchronized Cell of(int row, int column) {
            return sCells[row][column];
        }
    }
}
