/*
 * Lists the stored backups from BackupManager and lets the user pick one by tap or context menu,
 * delete it, or start a new manual backup from the options menu. The backup list, the running
 * tasks and the progress icon and title are static, and are shared by the adapter, ProgressHandler
 * and the static start methods. Tasks report progress through ProgressHandler, which turns byte
 * counts into a percentage for the progress dialog, and report completion to the handler they were
 * given. Menu entries that change data appear only while LoginController.instance is active.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import app.core.ResourceIds7;
import app.core.MenuIds;
import android.app.ActionBar;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.model.Sicherung;

import java.util.ArrayList;

import app.nativebridge.StringDecoder;

import app.core.BackupManager;
import app.core.BackupTask;
import app.core.DeleteBackupListener;
import app.core.ResourceIds6;
import app.core.RestoreBackupDoneHandler;
import app.core.RestoreDoneHandler;
import app.core.RestoreBackupTask;
import app.core.LoginController;
import app.core.StringHelper;
import app.core.SyncResultHandler;

public class SicherungenListe extends StarMoneyFragmentActivity implements AdapterView.OnItemClickListener 
{
	/**
	 * Static task references are cleared in onPause, but only when the activity is finishing.
	 */
	public static BackupTask backupTask;
	public ListView listView;
	public static RestoreBackupTask restoreTask;
	public static Drawable progressIcon;
	public static String progressTitle;
	/**
	 * Filled in initView; the adapter, item clicks and context menu all index into this list.
	 */
	public static ArrayList<Sicherung> backups;
	/**
	 * Set by a tap or by opening the context menu; read by confirmRestore, the delete dialog and
	 * startRestore.
	 */
	public Sicherung selectedBackup = null;
	public TextView emptyView;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        initView();
    }

	@Override
	public boolean onHomeClicked()
	{
		finish();
		return true;
	}
	
	public final void refreshList()
	{
		// Sets a new adapter on each call instead of notifying the old one; backups must already
		// be loaded.
		listView.setAdapter( new BackupAdapter(this) );
        emptyView.setVisibility( backups.isEmpty() ?  View.VISIBLE : View.GONE);
	}
	
	public final void initView()
	{
		this.setTitle(StringResourceIds.titel_sicherungenliste); 
		this.setContentView(R.layout.sicherung_liste);
		
		this.listView = (ListView) this.findViewById(android.R.id.list);
		this.listView.setOnItemClickListener(this);
		this.emptyView = (TextView) this.findViewById(android.R.id.empty);
		
        backups = BackupManager.loadBackups(this);
		
		// When loading returns null, the activity finishes before the adapter or context menu is
		// set up.
		if(backups == null)
		{
			finish();
			return;
		}
		
		refreshList();
        
        this.registerForContextMenu(listView);
	}
	
	@Override
    public void onPause()
    {
    	super.onPause();
    	if( this.isFinishing() )
    	{
    		restoreTask = null;
    		backupTask = null;
    	}
    }
	
    public static class ProgressHandler extends Handler {
    	
    	public final BaseFragmentActivity activity;

		public ProgressHandler(BaseFragmentActivity activity)
    	{
    		super();
    		this.activity = activity;
    	}
    	
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// max defaults to 1, so a missing key cannot divide by zero; for example, curr 512 and
			// max 2048 give (int)(51200/2048) = 25 percent.
			long max = msg.getData().getLong(StringDecoder.decode(965), 1);
			long curr = msg.getData().getLong("MSG_CURRSIZE", 0);
			// Uses whichever static icon and title the last start method set.
			activity.showProgressDialog(progressIcon, progressTitle, (int) ( curr * 100L / max) );
		}
    }
    
    public static class BackupAdapter extends BaseAdapter
    {
	    public LayoutInflater inflater;
	    
	    public BackupAdapter(Context context)
	    {
	    	inflater = LayoutInflater.from(context);
	    }
	
		@Override
		public int getCount()
		{
			return backups.size();
		}
	
		@Override
		public Object getItem(int position)
		{
			// Returns the boxed position, not the backup; callers look entries up in backups
			// themselves.
			return Integer.valueOf(position);
		}
		
		@Override
		public long getItemId(int position)
		{
	    	return position;
	    }
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
	    	ViewHolder holder = null;
	    	
	        if (convertView == null)
	        {
	            convertView = inflater.inflate(R.layout.sicherung_eintrag, null);
	
	            holder = new ViewHolder();
	            holder.nameView = ((TextView) convertView.findViewById(ResourceIds7.SicherungEintragName));
	            holder.pathView = ((TextView) convertView.findViewById(ResourceIds7.SicherungPfad));
	            holder.typeView = ((TextView) convertView.findViewById(ResourceIds7.SicherungArt));
	            holder.sizeView = ((TextView) convertView.findViewById(ResourceIds7.SicherungGroesse));
	    	
	            // The holder is stored in the tag so recycled rows skip the findViewById calls.
	            convertView.setTag(holder);
	        }
	        else
	        {
	            holder = (ViewHolder) convertView.getTag();
	        }
	    	
	    	// Positions outside the list, and null entries, skip binding and leave whatever text
	    	// the row already has.
	    	if (position < backups.size())
	    	{
	    		Sicherung backup = backups.get(position);
	    		if (backup != null)
	    		{
		        	holder.nameView.setText(backup.displayName);
		        	
		        	String path = backup.file.getParentFile().getAbsolutePath();
		        	holder.pathView.setText(path);
		        	
		        	holder.typeView.setText( backup.type == Sicherung.Type.manually ? StringResourceIds.manuell_art : StringResourceIds.automatisch_art );
		
		        	// Example: 500000 bytes gives 500000/1024 = 488 with the decoded suffix;
		        	// 1100000 bytes gives 1 MB with remainder 51424, and 51424*100/1048576 = 4,
		        	// padded to "1,04 MB".
		        	long bytes = backup.file != null ? backup.file.length() : 1;
		        	StringBuffer size = new StringBuffer();
		
		        	if (bytes < 1024 * 1024)
		        	{
		        		size.append(String.valueOf(bytes / 1024));
		        		size.append(StringDecoder.decode(855));
		        	}
		        	else
		        	{
		        		long mb = bytes / (1024L * 1024L);
		        		// Hundredths of a megabyte, truncated, with a leading zero added below 10.
		        		long kb = bytes % (1024L * 1024L) * 100L / (1024L * 1024L);
		        		size.append(String.valueOf(mb));
		        		size.append(",");
		        		if (kb < 10)
		        			size.append("0");
		        		size.append(kb);
		        		size.append(" MB");
		        	}
		
		        	holder.sizeView.setText(size.toString());
	    		}
	    	}
	        
	        return convertView;
		}
		
		public static class ViewHolder
		{
			public TextView nameView;		
			public TextView pathView;
			public TextView typeView;
			public TextView sizeView;
		}
    }
	
	@Override
	public void onItemClick( AdapterView< ? > parent, View view, int position, long id )
	{
		this.selectedBackup = backups.get( position );
		this.confirmRestore();
	}
	
	public final void confirmRestore()
	{
		// When a database exists, a decoded separator and the restore warning are appended to the
		// message.
		String message = getString( StringResourceIds.dialog_sicherung_wiederherstellen, selectedBackup.getFileName() );
		
		if(LoginController.instance.hasDatabase())
			message = StringHelper.newBuilderPair(
				message,
				StringDecoder.decode(1982))
				.append(getString(StringResourceIds.backup_restore_warning)
			).toString();

		showDialog(
			getString( StringResourceIds.dialog_sicherung_wiederherstellen_titel ),
			message, 
			getString( StringResourceIds.dialog_button_text_ja ),
			new View.OnClickListener()
			{
				@Override
				public void onClick( View v )
				{
					// The Yes button runs startManualBackup with this activity; the No button has
					// no listener.
					SicherungenListe.startManualBackup(SicherungenListe.this);	
				}
			},
			getString( StringResourceIds.dialog_button_text_nein ),
			null,
			true,
			null
		);
	}
	
	/**
	 * A missing resource is ignored and leaves the previous icon and title; the dialog opens at 0
	 * before the task starts.
	 */
	public static void startManualBackup(SicherungenListe activity)
	{
		try
		{
			progressIcon = activity.getResources()
					.getDrawable( ResourceIds6.ic_menu_sicherung );
			progressTitle = activity.getResources()
					.getString( StringResourceIds.manuelle_sicherung );
		}
		catch( Resources.NotFoundException e )
		{
		}
		RestoreBackupDoneHandler finishHandler = new RestoreBackupDoneHandler(activity);
		activity.showProgressDialog(progressIcon, progressTitle, 0);
		ProgressHandler progressHandler = new ProgressHandler(activity);
		backupTask = new BackupTask( progressHandler, finishHandler, null, activity);
		backupTask.execute(Sicherung.Type.manually);
	}
	
	/**
	 * Restores selectedBackup, so a backup must already be chosen; completion goes to
	 * RestoreDoneHandler.
	 */
	public static void startRestore(SicherungenListe activity)
	{
		try
		{
			progressTitle = activity.getResources()
							.getString( StringResourceIds.dialog_sicherung_wiederherstellen_titel );
			progressIcon = activity.getResources()
							.getDrawable( ResourceIds6.ic_menu_wiederherstellung );
		}
		catch( Resources.NotFoundException e )
		{
		}
		
		activity.showProgressDialog(progressIcon, progressTitle, 0);
		RestoreDoneHandler finishHandler = new RestoreDoneHandler(activity);
		ProgressHandler progressHandler = new ProgressHandler(activity);
		restoreTask = new RestoreBackupTask(progressHandler,finishHandler);
		restoreTask.execute(activity.selectedBackup);
	}
	
	@Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
		// When not logged in, no menu items are added; instead the action bar gets an up button,
		// which onHomeClicked handles by finishing.
		if( LoginController.instance.active )
		{
	        getMenuInflater().inflate(
	        	MenuIds.sicherungen,
	        	menu
	        );
		}
    	else
    	{
			ActionBar actionBar = getActionBar();
			if( actionBar != null )
			{
				actionBar.setDisplayShowHomeEnabled( true );
				actionBar.setHomeButtonEnabled( true );
				actionBar.setDisplayHomeAsUpEnabled( true );
			}
    	}
    	
        return true;
    }
	
	@Override
	public boolean onOptionsItemSelected( final MenuItem item )
	{
        // A NullPointerException while loading resources is also ignored, and the dialog is shown
        // only when both the icon and title are set.
        if( LoginController.instance.active && item.getItemId() == ResourceIds7.MenuSicherungNeu)
        {
            try
            {
            	progressIcon = getResources()
            	.getDrawable( ResourceIds6.ic_menu_sicherung );
            
            	progressTitle = getResources().getString(
            		StringResourceIds.manuelle_sicherung
            	);
            }
            catch( Resources.NotFoundException e )
            {

            }
            catch( NullPointerException e )
            {

            }

            SyncResultHandler finishHandler = new SyncResultHandler(this);
            
            if(progressIcon != null && progressTitle != null)
            	showProgressDialog(progressIcon, progressTitle, 0);
            ProgressHandler progressHandler = new ProgressHandler(this);
            // Marked for refresh before the task starts; completion goes to SyncResultHandler, not
            // to the restore handlers.
            BackupManager.setRefreshNeeded(true);
            backupTask = new BackupTask( progressHandler, finishHandler, null, this );
            backupTask.execute(Sicherung.Type.manually);	
    		
            return true;
        }
        
        return super.onOptionsItemSelected( item );
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		getMenuInflater().inflate(MenuIds.ctx_sicherungsliste, menu);
		
		try
		{
			// On any failure here, selectedBackup keeps its previous value.
			AdapterView.AdapterContextMenuInfo info = ( AdapterView.AdapterContextMenuInfo )menuInfo;
			
			this.selectedBackup = backups.get(info.position);
			
		} catch (Exception e)
		{
			// Do nothing
		}
		
		if( ! LoginController.instance.active )
		{
			// Deleting is hidden unless logged in, and onContextItemSelected checks this again.
			menu.findItem(ResourceIds7.ctxmenu_loeschen).setVisible(false);	
		}
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) 
	{
		if( item.getItemId() == ResourceIds7.ctxmenu_wiederherstellen)
		{
			// Restore from the context menu goes through the same confirmation as a tap.
			confirmRestore();
		}
		else if ( item.getItemId() == ResourceIds7.ctxmenu_loeschen )
		{
			if(LoginController.instance.active)
			{
				showDialog(
					getString( StringResourceIds.dialog_sicherung_loeschen_titel ),
					getString( StringResourceIds.dialog_sicherung_loeschen, selectedBackup.getFileName() ), 
					getString( StringResourceIds.dialog_button_text_ja ),
					new DeleteBackupListener(this),
					getString( StringResourceIds.dialog_button_text_nein ),
					null,
					true,
					null
				);
			}
		}
		else
		{
			// Unknown items go to the superclass; handled ones return true.
			return super.onContextItemSelected(item);
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		((SFApplication)getApplicationContext())
		.getPermissionHelper().handleResult(requestCode, grantResults);
	}
}
