/*
 * Database step for banner data: it creates the banner table, hands upgrades to BannerTable and
 * loads the stored banner through the step's session.
 */
package app.core;

import com.jaldavik.mobile.android.base.sfchannel.client.model.Banner;

import net.sqlcipher.SQLException;

public class BannerLoader extends AbstractDbStep implements RepositoryCallback, ChangeObserver {
    @Override
    public void performStep(DatabaseWrapper db, int upgradeFrom, int upgradeTo) throws HinweisException {
        BannerTable.upgrade(db, upgradeFrom, upgradeTo);
    }

    @Override
    public void execute(DatabaseWrapper db) throws HinweisException {
        // With a null database nothing is created; an SQLException from the create statement is
        // passed to AbstractDbStep.rethrowDbError.
        if (db != null) {
            try {
                db.execSql(BannerTable.CREATE_SQL);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
            }
        }
    }

    public Banner getBanner() throws HinweisException {
        return BannerTable.load(this.session);
    }

    public Banner getCurrentBanner() throws HinweisException {
        return getBanner();
    }
}
