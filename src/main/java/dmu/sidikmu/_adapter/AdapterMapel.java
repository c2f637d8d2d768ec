/*
 * Lists subjects in a RecyclerView, with one row per DataMapel showing its id, subject name,
 * teacher and two score fields. Each holder keeps the item it last showed, so its detail button
 * opens NilaiDetilActivity with that subject's id_mapel. The list comes from the caller and is
 * read by position.
 */
package dmu.sidikmu._adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import dmu.sidikmu.NilaiDetilActivity;
import dmu.sidikmu.R;
import dmu.sidikmu._modul.DataMapel;

import java.util.List;

public class AdapterMapel extends RecyclerView.Adapter<AdapterMapel.HolderDataMapel>{

    private Context ctx;
    /**
     * The list is kept by reference, not copied, so changes to it appear only after the adapter is
     * notified.
     */
    private List<DataMapel> mList;

    public AdapterMapel(Context c, List<DataMapel> list) {

        ctx = c;
        mList = list;
    }

    @Override
    public HolderDataMapel onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_viewmapel, parent, false);
        HolderDataMapel holder = new HolderDataMapel(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(HolderDataMapel holder, int position) {

        DataMapel m = mList.get(position);

        holder.id_mapel.setText(m.getId_mapel());
        holder.mapel.setText(m.getMapel());
        holder.guru.setText(m.getGuru());
        holder.pengetahuan.setText(m.getPengetahuan());
        holder.ketrampilan.setText(m.getKetrampilan());

        // This is set on every bind because holders are recycled; the click listener reads dm at
        // click time, so it sends the id of the row currently shown.
        holder.dm = m;

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HolderDataMapel extends RecyclerView.ViewHolder {

        TextView sms;
        TextView id_mapel, mapel , guru , pengetahuan , ketrampilan;

        Button btndetil;

        DataMapel dm;

        public HolderDataMapel(View v){
            super(v);

            id_mapel = (TextView) v.findViewById(R.id.tvIdmapel);
            mapel = (TextView) v.findViewById(R.id.tvMapel);
            guru = (TextView) v.findViewById(R.id.tvGuru);
            pengetahuan = (TextView) v.findViewById(R.id.tvPengetahuan);
            ketrampilan = (TextView) v.findViewById(R.id.tvKetrampilan);

            btndetil = (Button) v.findViewById(R.id.btndetil);

            // The listener is created once per holder, not per bind, and relies on
            // onBindViewHolder having set dm before any click.
            btndetil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ctx, NilaiDetilActivity.class);
                    // The detail screen has to read the subject id under this same key,
                    // "id_mapel".
                    i.putExtra("id_mapel", dm.getId_mapel()); //kirim id mapel
                    // ctx is the context given to the constructor, so the new screen is started
                    // from it rather than from the row view's context.
                    ctx.startActivity(i);
                }
            });
        }
    }
}
