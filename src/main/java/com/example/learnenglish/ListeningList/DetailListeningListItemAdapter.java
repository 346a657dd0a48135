/*
 * Lists the rows of one listening list and speaks a row's title when its speaker icon is tapped.
 * The constructor loads all rows once from DBManager.getKeyName_And_Def using the given id and
 * starts a TextToSpeech engine. onBindViewHolder fills each row's title and description and wires
 * its speaker icon to that engine. The engine, held in t1, is shared by every row and is shut down
 * by DetailListeningListActivity.
 */
package com.example.learnenglish.ListeningList;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.learnenglish.R;
import com.example.learnenglish.pronunciation.data_model.Item2;
import com.example.learnenglish.pronunciation.dbhelper.DBManager;

import java.util.ArrayList;
import java.util.Locale;

public class DetailListeningListItemAdapter extends RecyclerView.Adapter<DetailListeningListItemAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private String mData;

    DBManager dbManager;
    Context context;
    String KeyTitle;
    ArrayList<Item2> KeyNameAndDef = new ArrayList<>();
    /**
     * Package-private so the owning activity can call shutdown on it in onDestroy.
     */
    TextToSpeech t1;
    // data is passed into the constructor
    public DetailListeningListItemAdapter(Context context, String data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        dbManager = new DBManager(context);
        KeyNameAndDef = dbManager.getKeyName_And_Def(mData);

        // Engine setup is asynchronous: onInit reports the status later, so until it runs the UK
        // locale has not been set on t1.
        t1 = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR, for example SUCCESS, sets UK English as the speech
                // language.
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

    }

    // inflates the row layout from xml when needed
    @Override
    public DetailListeningListItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.detail_listening_list_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(DetailListeningListItemAdapter.ViewHolder holder, final int position) {
        // The position indexes KeyNameAndDef directly and stays in range because getItemCount
        // returns that list's size.
        holder.myInfoTextView.setText(KeyNameAndDef.get(position).getTitle());
        holder.mInfoDefination.setText(KeyNameAndDef.get(position).getDescription());
        // The listener is set again on each bind because holders are recycled; it captures the
        // position bound here.
        holder.speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QUEUE_FLUSH drops whatever is playing or queued, so tapping a second row cuts
                // off the first one's speech.
                t1.speak(KeyNameAndDef.get(position).getTitle(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Zero when the query returns no rows, which leaves the list empty.
        return KeyNameAndDef.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myInfoTextView,mInfoDefination;
        ImageView speaker;

        ViewHolder(View itemView) {
            super(itemView);
            myInfoTextView = itemView.findViewById(R.id.info_text);
            mInfoDefination = itemView.findViewById(R.id.info_meaning);
            speaker = itemView.findViewById(R.id.speak);


        }

    }
    /**
     * Returns true only when an active network exists and reports both connected and available; no
     * active network gives false.
     */
    public boolean isInternetOn() {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connec.getActiveNetworkInfo();

        // Check for network connections
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {

            return true;

        } else {

            return false;
        }

    }
    // allows clicks events to be caught
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


}
