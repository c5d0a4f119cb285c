/*
 * Displays reader pages in a RecyclerView. Items of type 0 are pictures: readMode 1 or 2 draws
 * them in a zoomable PhotoView, and other modes draw them in an ImageView whose frame is scaled to
 * the screen width. Items of any other type are bound by the AdapterDelegate registered for that
 * type. Tap handling depends on the mode. PhotoView modes split each photo into thirds. In
 * readMode 0 a touch listener on each item view separates single from double taps using
 * lastDownTime and isDoubleClick, which every item view shares. The list can grow at its end or at
 * its start.
 */
package com.xiaomi.evrifen.widget.reader.adapter;

import app.base.ui.BaseApplication;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.xiaomi.gamecenter.common.utils.MainHandler;
import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.reader.adapter.base.AdapterDelegate;
import com.xiaomi.evrifen.widget.reader.adapter.base.BaseRecyclerAdapter;
import com.xiaomi.evrifen.widget.reader.adapter.base.BaseRecyclerHolder;
import com.xiaomi.evrifen.widget.reader.data.ReaderPictureInfo;
import com.xiaomi.evrifen.widget.reader.imagerLoader.readerImagerLoader;

import java.util.List;
import java.util.Objects;

public class ReaderPictureAdapter extends BaseRecyclerAdapter<ReaderPictureInfo> {
    /**
     * Delegates are keyed by view type in convert, but getLayoutResId looks them up using the
     * position as the key.
     */
    public SparseArray<AdapterDelegate> delegateHashMap = new SparseArray<>();
    public int readMode;
    public int nextMode;
    public OnClickItemListener onClickItemListener;
    /**
     * Time of the most recent ACTION_DOWN on any item. isDoubleClick is true when that down came
     * less than 200 ms after the previous one.
     */
    public long lastDownTime;
    public boolean isDoubleClick;
    public OnItemClickListener listener;

    public ReaderPictureAdapter(Context context) {
        super(context);
    }

    public ReaderPictureAdapter(Context context, SparseArray<AdapterDelegate> delegateHashMap, int readMode, int nextMode) {
        this(context);
        this.readMode = readMode;
        this.nextMode = nextMode;
        // A null map keeps the empty map created when the field is initialised.
        if (null != delegateHashMap) {
            this.delegateHashMap = delegateHashMap;
        }

    }

    public void addAdapterDelegate(Integer viewType, AdapterDelegate delegate) {
        this.delegateHashMap.put(viewType, delegate);
    }

    public SparseArray<AdapterDelegate> getDelegateHashMap() {
        return this.delegateHashMap;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item. 0 marks a picture page, and anything else selects
        // a delegate.
        return getItems(position).getType();
    }

    @Override
    public int getLayoutResId(int position) {
        // Position 0 gets the picture layout, horizontal for readMode 1 or 2. Other positions use
        // a registered delegate's layout, or the empty layout if none is registered.
        if (position == 0) {
            if (this.readMode == 1 || this.readMode == 2) {
                return R.layout.item_reader_item_horizontal;
            }

            return R.layout.item_reader_item;
        } else {
            if (this.delegateHashMap.get(position) != null) {
                return Objects.requireNonNull(this.delegateHashMap.get(position)).getLayoutId(this.readMode, this.nextMode);
            }
            return R.layout.item_reader_empty;

        }
    }

    /**
     * Keeps the aspect ratio at full screen width. For example, an 800x1200 image on a 1080-wide
     * screen gives a rate of 1.5, so the height is 1620.
     */
    public int getPictureRealHeight(int position) {
        ReaderPictureInfo data = getItems(position);
        float rate = (float) data.getHeight() / (float) data.getWidth();
        return (int) (DisplayData.getInstance().getScreenWidth() * rate);

    }

    public void setModel(int model) {
        this.readMode = model;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, ReaderPictureInfo item, int position) {

        int type = getItemViewType(position);
        if (type == 0) {
            if (readMode == 1 || readMode == 2) {
                PhotoView photoView = holder.getView(R.id.iv_reader_photoview);
                TextView textView = holder.getView(R.id.tv_index);
                readerImagerLoader.getInstance().loadUrlImage(BaseApplication.getAppContext(), getItems(position).getImageUrl(), photoView, item.getWidth(), item.getHeight());
                // A nonzero order is shown as the label. Otherwise the label is the 1-based
                // position, so position 4 shows "5".
                if (item.getOrder() != 0) {
                    textView.setText("" + item.getOrder());
                } else {
                    textView.setText("" + (position + 1));
                }
                // PhotoView reports x as a fraction of the image width. A tap at x 0.2 goes back,
                // 0.5 toggles the controls, and 0.8 goes forward.
                photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(ImageView view, float x, float y) {
                        if (onClickItemListener != null) {
                            if (x < 0.33) {
                                onClickItemListener.onPrePage();
                            } else if (x < 0.66) {
                                onClickItemListener.onShowOrHide();
                            } else {
                                onClickItemListener.onNextPage();
                            }
                        }
                    }
                });
            } else {
                ImageView imageView = holder.getView(R.id.iv_reader_picture);
                FrameLayout frameLayout = holder.getView(R.id.fl_reader_content);
                TextView textView = holder.getView(R.id.tv_index);
                // With unknown dimensions the frame wraps its content, and the loader works out
                // the height from the screen width.
                if (item.getHeight() == 0 || item.getWidth() == 0) {
                    frameLayout.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    frameLayout.requestLayout();
                    readerImagerLoader.getInstance().loadUrlImageAutoHeight(BaseApplication.getAppContext(), getItems(position).getImageUrl(), imageView, DisplayData.getInstance().getScreenWidth());
                } else {
                    // Known dimensions size the frame before the image loads, so the row already
                    // has its final height. For example, 1000x500 on a 1080-wide screen gives 540.
                    float rate = (float) item.getHeight() / (float) item.getWidth();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.height = (int) (DisplayData.getInstance().getScreenWidth() * rate);
                    frameLayout.requestLayout();
                    readerImagerLoader.getInstance().loadUrlImage(BaseApplication.getAppContext(), getItems(position).getImageUrl(), imageView, item.getWidth(), item.getHeight());
                }
                if (item.getOrder() != 0) {
                    textView.setText("" + item.getOrder());
                } else {
                    textView.setText("" + (position + 1));
                }
            }

        } else {
            // Non-picture types with no registered delegate are left unbound.
            if (this.delegateHashMap.get(type) != null) {
                Objects.requireNonNull(this.delegateHashMap.get(type)).convertView(holder, item.getChapterId(), position, this.readMode, this.nextMode);
            }

        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only readMode 0 gets the touch listener. Rebinding a recycled holder replaces the
        // listener it had before.
        if (readMode == 0) {
            holder.itemView.setOnTouchListener((view, event) -> {
                view.performClick();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // An UP acts only if it comes within 200 ms of the last DOWN. Slower
                        // presses and drags do nothing.
                        if (System.currentTimeMillis() - lastDownTime < 200) {
                            // A second quick tap fires onDoubleClick at once.
                            if (isDoubleClick) {
                                if (onClickItemListener != null) {
                                    onClickItemListener.onDoubleClick(event);
                                }
                            } else {
                                // Wait to see whether a second tap follows before treating this as a single tap
                                final float tapX = event.getX();
                                final float tapY = event.getY();
                                // The coordinates are copied before posting because the framework
                                // may reuse the MotionEvent once the listener returns.
                                MainHandler.getInstance().postDelayed(() -> {
                                    // A DOWN arriving during the 200 ms wait sets isDoubleClick,
                                    // and that cancels this single tap.
                                    if (!isDoubleClick) {
                                        if (listener != null && view != null && recyclerView != null) {
                                            // The adapter position is read when the delayed
                                            // runnable runs, not when the tap happened.
                                            listener.onItemClick(recyclerView, view, holder.getAdapterPosition());
                                        }

                                        // The middle third of the screen width toggles the
                                        // controls. Outside it, the top third of the height goes
                                        // back and the rest goes forward. On a 1080x2340 screen: x
                                        // 500 toggles; x 100 with y 400 (below 780) goes back; x
                                        // 100 with y 1500 goes forward.
                                        if ((tapX > (DisplayData.getInstance().getScreenWidth() / 3f) && tapX < (DisplayData.getInstance().getScreenWidth() / 3f * 2))) {
                                            if (onClickItemListener != null) {
                                                onClickItemListener.onShowOrHide();
                                            }
                                        } else if (tapY < DisplayData.getInstance().getScreenHeight() / 3f) {
                                            if (onClickItemListener != null) {
                                                onClickItemListener.onPrePage();
                                            }
                                        } else {
                                            if (onClickItemListener != null) {
                                                onClickItemListener.onNextPage();
                                            }
                                        }
                                    }
                                }, 200);
                            }
                        }

                        break;
                    case MotionEvent.ACTION_DOWN:
                        isDoubleClick = false;
                        // The comparison uses the previous DOWN's time. lastDownTime is updated
                        // only afterwards, so the next DOWN is measured against this one.
                        if (System.currentTimeMillis() - lastDownTime < 200) {
                            isDoubleClick = true;
                        }
                        lastDownTime = System.currentTimeMillis();
                        break;
                }
                // Returning false lets the item's other handlers still receive the event.
                return false;
            });
        }
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void updateNextList(List<ReaderPictureInfo> finalData) {
        // Appends to the end and rebinds every row.
        this.list.addAll(finalData);
        notifyDataSetChanged();
    }

    public void updatePreList(List<ReaderPictureInfo> finalData) {
        // Prepends and reports a range insert at 0, so RecyclerView shifts the existing rows
        // rather than rebinding them all.
        this.list.addAll(0, finalData);
        notifyItemRangeInserted(0, finalData.size());
    }

    public interface OnClickItemListener {
        void onNextPage();

        void onDoubleClick(MotionEvent event);

        void onPrePage();

        void onShowOrHide();

    }
}
