/*
 * Supplies ViewPager pages, each built from the pager_item layout with the image at the page's
 * index in a typed array and the text at the same index in a string array. instantiateItem
 * inflates the page, adds it and returns its root view as the page key. isViewFromObject and
 * destroyItem rely on that key being the same view.
 */
package com.example.learnenglish.englishDictionary;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.learnenglish.R;

class ViewPagerAdapter extends PagerAdapter {
    // Context object
    private Context mContext;

    // Array of images
    private TypedArray mResources;

    // Layout Inflater
    private LayoutInflater mLayoutInflater;

    // Viewpager Constructor
    ViewPagerAdapter(Context context, String[] texts, TypedArray resources)
    {
        mContext = context;
        mResources = resources;
        this.texts = texts;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    // Returns the number of pages
    @Override
    public int getCount() {
        // The page count comes from texts only, so resources needs at least as many entries for
        // instantiateItem.
        return texts.length;
    }


    // Returns true if a particular object is a particular view
    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // The cast requires the root of pager_item to be a RelativeLayout.
        return view == (RelativeLayout)object;
    }

    String[] texts;
    // Something like the adapter in listview
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // Inflated with attachToRoot false and added further down, so this call returns the page's
        // own root rather than the container.
        View itemView = mLayoutInflater.inflate(R.layout.pager_item,
                container,
                false);
        ImageView imageView = (ImageView)itemView.findViewById(R.id.imageView);
        TextView textView = (TextView) itemView.findViewById(R.id.txt);

        imageView.setImageDrawable(mResources.getDrawable(position));

        textView.setText(texts[position]);
        container.addView(itemView);


        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout)object);
    }

}
