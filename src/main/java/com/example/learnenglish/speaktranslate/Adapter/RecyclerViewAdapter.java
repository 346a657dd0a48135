/*
 * Displays a list of translation entries as cards, each with source and translated text, language
 * names, flags and a hidden row of action buttons. One adapter field, currentPosition, records
 * which card is expanded; the dropdown arrow toggles it and rebinds every row, and bind shows the
 * buttons only on the matching card. Card taps and the speak, copy, share and delete buttons hand
 * the row's current adapter position to the ControlsAdapterlistener, which does the actual work.
 */
package com.example.learnenglish.speaktranslate.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.example.learnenglish.R;
import com.example.learnenglish.speaktranslate.Pojo.ModelClass;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {
    int currentSelectedPosition;
    int id = -1;
    private ArrayList<ModelClass> list_members;
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Position of the one expanded card; -1 means every card is collapsed. It is shared by all
     * holders, so expanding one card collapses the others on the next bind.
     */
    private int currentPosition = -1;
    private MyViewHolder holder;
    private View view;
    private View itemView;
    private LinearLayout layout_buttons;
    /**
     * Static, so it is shared by every adapter instance and replaced whenever any adapter is
     * constructed.
     */
    public static ControlsAdapterlistener onClickListener;
    public static boolean isopen;
    static {
        // Runs once when the class is loaded, before any adapter exists, and enables AppCompat's
        // loading of vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        isopen = false;
    }

    public RecyclerViewAdapter(Context context, ArrayList<ModelClass> list_members, ControlsAdapterlistener onclickListener) {
        this.context = context;
        this.list_members = list_members;
        this.onClickListener = onclickListener;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.child_item, parent, false);
        // Return a new holder instance
        holder = new MyViewHolder(view);
        return holder;
    }

    //Here you bind the data to the views and display it in the XML files
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.bind(i);
    }

    @Override
    public int getItemCount() {
        return list_members.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, and RecyclerView pools holders by type, so a holder is
     * reused only for the same position; onCreateViewHolder ignores the type, so every type still
     * inflates child_item.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Position must be 0 to size minus one or ArrayList throws IndexOutOfBoundsException. After
     * the removal animation is requested, every remaining row is rebound so rows below the gap
     * show their shifted items: removing index 2 from 5 items leaves 4 and rebinds rows 0 to 3.
     */
    public void removeAt(int position) {
        list_members.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, list_members.size());
    }

    /**
     * Callbacks the host supplies; each one but scrollToBottom gets the row's adapter position as
     * read at the moment of the click.
     */
    public interface ControlsAdapterlistener {

        void onCardTapped(int position);


        void shareText(View v, int pos);

        void speakText(View v, int pos);

        void deleteitem(View v, int pos);

        void copyText(View v, int pos);

        /**
         * Called by the dropdown with 96 when a card other than the first is expanded and 0
         * otherwise, not with a list position.
         */
        void scrollToBottom(int position);
    }


    //inner class
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tv_input;
        public TextView tv_output;
        public TextView tv_languageinput;
        public TextView tv_languageoutput;
        public ImageView iv_flaginput;
        public ImageView iv_flagoutput;
        public AppCompatImageButton btn_dropdown;
        public AppCompatImageButton btnEdit;
        private AppCompatImageButton ivMice, ivCopy, ivDelete, ivShare;
        private ViewGroup translatedTextContainer;
        public LinearLayout layout_buttons;
        public boolean isOpen = false;


        /**
         * Looks up the child views once per holder and wires their listeners; the listeners call
         * getAdapterPosition when clicked instead of capturing a position, so they follow the row
         * after insertions and removals.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            layout_buttons = itemView.findViewById(R.id.layout_buttons);
            tv_input = itemView.findViewById(R.id.tv_input);
            tv_output = itemView.findViewById(R.id.tv_output);
            tv_languageinput = itemView.findViewById(R.id.tv_languageinput);
            tv_languageoutput = itemView.findViewById(R.id.tv_languageoutput);
            iv_flaginput = itemView.findViewById(R.id.iv_flag_input);
            iv_flagoutput = itemView.findViewById(R.id.iv_flag_output);

            btn_dropdown = itemView.findViewById(R.id.btn_dropdown);
            btnEdit = itemView.findViewById(R.id.btn_edit);

            ivMice = itemView.findViewById(R.id.iv_mice);
            ivCopy = itemView.findViewById(R.id.iv_copy);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            ivShare = itemView.findViewById(R.id.iv_share);

            translatedTextContainer = itemView.findViewById(R.id.translated_text_container);
            translatedTextContainer.setOnClickListener(this);


            btn_dropdown.setOnClickListener(

                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int height;
                            // Read before notifyDataSetChanged, after which it is unknown until
                            // the next layout.
                            int clicked = getAdapterPosition();
                            // Toggle: with card 3 open, tapping 3 again sets -1 and height 0;
                            // tapping 5 instead sets 5 and height 96, and the rebind below
                            // collapses card 3.
                            if (currentPosition == getAdapterPosition()) {
                                currentPosition = -1;
                                height = 0;
                            } else {
                                currentPosition = getAdapterPosition();
                                height = 96;

                            }
                            notifyDataSetChanged();
                            // A tap on the first card always passes 0, whether it just opened or
                            // closed.
                            onClickListener.scrollToBottom(

                                    clicked == 0 ? 0 : (height)

                            );

                        }

                    }
            );


            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ivMice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    ModelClass mc = list_members.get(pos);
                    onClickListener.speakText(v, pos);

                }
            });

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reset leaves no card expanded after the deletion; left at the old index,
                    // the card that slides into that slot would appear open once rows are rebound.
                    onClickListener.deleteitem(v, getAdapterPosition());
                    currentPosition = -1;
                }
            });

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.shareText(v, getAdapterPosition());


                }
            });

            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.copyText(v, getAdapterPosition());
                }
            });

        }

        /**
         * Called on every rebind, including the full rebind after each dropdown tap, so both
         * visibility branches must set the state explicitly to collapse a card that was open
         * before.
         */
        private void bind(int position) {
            ModelClass mc = list_members.get(position);
            tv_input.setText(mc.getTranslationFrom());
            tv_output.setText(mc.getTranslationTo());
            iv_flaginput.setImageDrawable(mc.getInputDrawable());
            iv_flagoutput.setImageDrawable(mc.getOutputDrawable());
            tv_languageinput.setText(mc.getLanguageFrom());
            tv_languageoutput.setText(mc.getLanguageTo());
            ivMice.setImageResource(R.drawable.ic_sound_on);

            // The arrow shows the state: drop-down icon on the expanded card, up icon on all
            // others. Only the expanded card shows its buttons.
            if (currentPosition == position) {
                layout_buttons.setVisibility(View.VISIBLE);
                btn_dropdown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_drop_down_black_24dp));

            } else {
                layout_buttons.setVisibility(View.GONE);
                btn_dropdown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up_black_24dp));

            }
        }

        @Override
        public void onClick(View v) {
            onClickListener.onCardTapped(getAdapterPosition());
        }
    }

    private void rightToLeftAnimate(View buttonsView) {
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                -buttonsView.getWidth(),                 // toXDelta
                0,                 // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        buttonsView.startAnimation(animate);
    }

    private void leftToRightAnimate(View buttonsView) {
        layout_buttons = buttonsView.findViewById(R.id.layout_buttons);
        TranslateAnimation animate = new TranslateAnimation(
                -layout_buttons.getWidth(),                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                0);                // toYDelta
        layout_buttons.setVisibility(View.VISIBLE);
        animate.setDuration(500);
        animate.setFillAfter(true);
        layout_buttons.startAnimation(animate);
    }

    /**
     * Makes the view visible, then moves it from one own height below its place back up over 500
     * ms; before the view is laid out getHeight is 0 and nothing moves.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,               // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(View view) {
        // fillAfter keeps the view drawn at the end offset, but its visibility and layout bounds
        // are unchanged, so it still takes space and receives touches where it was.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Keeps the given list itself rather than a copy, then rebinds rows 0 to its size minus one; a
     * new list of 8 rebinds rows 0 to 7. The expanded position is not reset.
     */
    public void setListContent(ArrayList<ModelClass> memberList) {
        this.list_members = memberList;
        notifyItemRangeChanged(0, list_members.size());
    }


}
