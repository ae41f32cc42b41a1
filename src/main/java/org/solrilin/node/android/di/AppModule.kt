/*
 * Wires the app's object graph with Koin: view models receive repositories, repositories are built
 * by RepositoryFactory from the database and two remote services, and SolrilinServiceFactory
 * itself depends on the database. Singles are created on first request and then shared, so one
 * AppDataBase instance backs both the repositories and SolrilinServiceFactory.
 */
package org.solrilin.node.android.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.solrilin.node.android.data.RepositoryFactory
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.node.android.data.remote.PaiNodeService
import org.solrilin.node.android.data.remote.SolrilinServiceFactory
import org.solrilin.node.android.ui.blockchain.BlockChainNetworkViewModel
import org.solrilin.node.android.ui.blockchain.BlockChainStakeViewModel
import org.solrilin.node.android.ui.node.NodeConfigViewModel
import org.solrilin.node.android.ui.setting.AppSettingViewModel
import org.solrilin.node.android.ui.setting.PaiNodeServiceViewModel
import org.solrilin.node.android.ui.wallet.WalletViewModel

/**
 * Each get() resolves by the constructor parameter's type, so repoModule must hold exactly one
 * definition of each repository type.
 */
val viewModel = module {
    viewModel { NodeConfigViewModel(nodeConfigRepository = get()) }
    viewModel { AppSettingViewModel(appSettingRepository = get()) }
    viewModel { BlockChainNetworkViewModel(solrilinRepository = get()) }
    viewModel { BlockChainStakeViewModel(solrilinRepository = get()) }
    viewModel { WalletViewModel(solrilinRepository = get()) }
    viewModel { PaiNodeServiceViewModel(paiNodeRepository = get()) }
}

val localModule = module {
    // The !! turns a null from initDataBase into a NullPointerException at first resolution, which
    // fails every definition depending on the database.
    single { AppDataBase.initDataBase(androidApplication())!! }
}

val remoteModule = module {
    single { SolrilinServiceFactory(get<AppDataBase>()) }
    single { PaiNodeService.create() }
}

val repoModule = module {
    // Each single builds its own RepositoryFactory only to call one make method; just the returned
    // repository is kept.
    single {
        RepositoryFactory(
            appDataBase = get<AppDataBase>(),
            solrilinServiceFactory = get<SolrilinServiceFactory>(),
            paiNodeService = get<PaiNodeService>()
        ).makeAppSettingRepository()
    }
    single {
        RepositoryFactory(
            appDataBase = get<AppDataBase>(),
            solrilinServiceFactory = get<SolrilinServiceFactory>(),
            paiNodeService = get<PaiNodeService>()
        ).makeNodeConfigRepository()
    }
    single {
        RepositoryFactory(
            appDataBase = get<AppDataBase>(),
            solrilinServiceFactory = get<SolrilinServiceFactory>(),
            paiNodeService = get<PaiNodeService>()
        ).makeSolrilinRepository()
    }
    single {
        RepositoryFactory(
            appDataBase = get<AppDataBase>(),
            solrilinServiceFactory = get<SolrilinServiceFactory>(),
            paiNodeService = get<PaiNodeService>()
        ).makePaiNodeRepository()
    }
}

/**
 * Definitions reference each other across these four modules, so all of them must be loaded
 * together.
 */
val appModule = listOf(
    viewModel,
    localModule,
    remoteModule,
    repoModule,
)
