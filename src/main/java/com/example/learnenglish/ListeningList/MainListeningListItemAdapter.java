package com.example.learnenglish.ListeningList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.learnenglish.R;
import com.example.learnenglish.pronunciation.data_model.WondersModelClass;
import com.example.learnenglish.pronunciation.dbhelper.DBManager;

import java.util.ArrayList;

/**
 * The row count comes from the string array, while row text comes from the database. The two sizes
 * are not checked against each other.
 */
public class MainListeningListItemAdapter extends RecyclerView.Adapter<MainListeningListItemAdapter.ViewHolder> {

    private String[] mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    DBManager dbManager;
    ArrayList<WondersModelClass> CategoriesName = new ArrayList<>();

    // data is passed into the constructor
    public MainListeningListItemAdapter(Context context, String[] data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        dbManager = new DBManager(context);

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.main_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Queries the database on every bind and replaces CategoriesName. The result must hold
        // more entries than position.
        CategoriesName = dbManager.getLanuagesName() ;
        holder.myTextView.setText(CategoriesName.get(position).getCategories_name());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // 15 with the array from ListeningListMainActivity, regardless of how many database
        // records exist.
        return mData.length;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.info_text);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while a layout is pending. It is passed
            // on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        // Returns the numeric label string from the array, not the database name. An id outside
        // the array throws.
        return mData[id];
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
