/*
 * Builds one greenDAO session over a database for five entity DAOs. The constructor copies each
 * DAO's config from the shared map and gives each copy an identity scope of the requested type. It
 * then creates the DAO on that copy with this session and registers it under its entity class. The
 * configs stay held as fields so that clear() can empty all five caches. The getters return the
 * same DAO instances for the session's whole life.
 */
package com.zaldator.healthy.been;

import com.zaldator.healthy.been.search.SearchEntity;
import com.zaldator.healthy.been.search.SearchEntityDao;
import com.zaldator.healthy.healthRecord.entity.GrapTypeInfo;
import com.zaldator.healthy.healthRecord.entity.GrapTypeInfoDao;
import com.zaldator.healthy.homedoctor.been.DistrictVo;
import com.zaldator.healthy.homedoctor.been.DistrictVoDao;
import com.zaldator.healthy.homedoctor.been.ProvinceVo;
import com.zaldator.healthy.homedoctor.been.ProvinceVoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs; each one carries the identity scope that clear() empties.
     */
    private final DaoConfig cityVoDaoConfig;
    private final DaoConfig searchEntityDaoConfig;
    private final DaoConfig grapTypeInfoDaoConfig;
    private final DaoConfig districtVoDaoConfig;
    private final DaoConfig provinceVoDaoConfig;

    private final CityVoDao cityVoDao;
    private final SearchEntityDao searchEntityDao;
    private final GrapTypeInfoDao grapTypeInfoDao;
    private final DistrictVoDao districtVoDao;
    private final ProvinceVoDao provinceVoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the five DAO classes: a missing key makes get
        // return null, and clone then throws a NullPointerException. Cloning keeps this session's
        // identity scope apart from other sessions built from the same map.
        cityVoDaoConfig = daoConfigMap.get(CityVoDao.class).clone();
        cityVoDaoConfig.initIdentityScope(type);

        searchEntityDaoConfig = daoConfigMap.get(SearchEntityDao.class).clone();
        searchEntityDaoConfig.initIdentityScope(type);

        grapTypeInfoDaoConfig = daoConfigMap.get(GrapTypeInfoDao.class).clone();
        grapTypeInfoDaoConfig.initIdentityScope(type);

        districtVoDaoConfig = daoConfigMap.get(DistrictVoDao.class).clone();
        districtVoDaoConfig.initIdentityScope(type);

        provinceVoDaoConfig = daoConfigMap.get(ProvinceVoDao.class).clone();
        provinceVoDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config's identity scope is set up, so the DAO starts
        // with that scope.
        cityVoDao = new CityVoDao(cityVoDaoConfig, this);
        searchEntityDao = new SearchEntityDao(searchEntityDaoConfig, this);
        grapTypeInfoDao = new GrapTypeInfoDao(grapTypeInfoDaoConfig, this);
        districtVoDao = new DistrictVoDao(districtVoDaoConfig, this);
        provinceVoDao = new ProvinceVoDao(provinceVoDaoConfig, this);

        // Registering by entity class lets the session's generic methods, such as insert(entity),
        // find the right DAO from the object's class.
        registerDao(CityVo.class, cityVoDao);
        registerDao(SearchEntity.class, searchEntityDao);
        registerDao(GrapTypeInfo.class, grapTypeInfoDao);
        registerDao(DistrictVo.class, districtVoDao);
        registerDao(ProvinceVo.class, provinceVoDao);
    }

    /**
     * Empties the identity scopes only. Rows in the database are untouched, and later loads read
     * them again instead of returning cached objects.
     */
    public void clear() {
        cityVoDaoConfig.clearIdentityScope();
        searchEntityDaoConfig.clearIdentityScope();
        grapTypeInfoDaoConfig.clearIdentityScope();
        districtVoDaoConfig.clearIdentityScope();
        provinceVoDaoConfig.clearIdentityScope();
    }

    public CityVoDao getCityVoDao() {
        return cityVoDao;
    }

    public SearchEntityDao getSearchEntityDao() {
        return searchEntityDao;
    }

    public GrapTypeInfoDao getGrapTypeInfoDao() {
        return grapTypeInfoDao;
    }

    public DistrictVoDao getDistrictVoDao() {
        return districtVoDao;
    }

    public ProvinceVoDao getProvinceVoDao() {
        return provinceVoDao;
    }

}
