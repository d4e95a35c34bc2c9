/*
 * Adapts a list of Musicmodel entries for an AdapterView, showing each entry's name in a
 * playlistitem row. Rows are inflated once and then recycled, with a ViewHolder kept in each row's
 * tag so that findViewById runs only at inflation.
 */
package com.galravo.djremix.music.mixer.helper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galravo.djremix.music.mixer.R;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends BaseAdapter
{
    public LayoutInflater inflater;
    public List<Musicmodel> list;
    public Context con;

    /**
     * The list is kept by reference, so changes made to objects later show up once the adapter is
     * notified.
     */
    public MusicAdapter(Activity context, int textViewResourceId, ArrayList<Musicmodel> objects)
    {
        this.con = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        list = objects;

    }

    public int getCount(){
        return list.size();
    }
    public Musicmodel getItem(int i){
        return list.get(i);
    }
    /**
     * The id is the position, so ids shift when entries are inserted or removed.
     */
    public long getItemId(int i){

        return i;
    }

    public class ViewHolder
    {

        TextView music_title;

    }

    public View getView(int position, View v, ViewGroup parent)
    {

        View myView=v;
        // Only a null convertView is inflated; a recycled view is assumed to carry a ViewHolder
        // tag set here.
        if(myView==null)
        {
            ViewHolder viewHolder=new ViewHolder();

            myView=inflater.inflate(R.layout.playlistitem, null);

            viewHolder.music_title=myView.findViewById(R.id.musicname);

            myView.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) myView
                .getTag();
        holder.music_title.setText(list.get(position).name);
        return myView;
    }
}
