/*
 * Describes the tile kinds for two screens. Each enum constant is a TileState whose type is its
 * ordinal and whose createView builds a view for that kind. AnalysisRepresentation and
 * DashboardRepresentation each expose every constant of their enum as types, a fixed list of
 * positions, and a rule for which types may be dragged. Because type equals ordinal, types[t].type
 * is t, so a type read back from a tile finds its constant by index. Adding or reordering
 * constants shifts the type of every constant after the change.
 */
package com.zenbetor.vicare.screen.dashboard.impl

import android.content.Context
import android.view.View
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView

/**
 * Each factory's type must equal its index in types, because the adapter looks factories
 * up by view type.
 */
interface TileRepresentation {

    /**
     * A fixed list for each representation: empty for analysis, and 0, 1, 2 for the dashboard.
     */
    val visiblePositions: List<Int>

    /**
     * Holds every constant of the enum in ordinal order.
     */
    val types: Array<out TileState>

    fun isDraggableType(type: Int): Boolean

    object AnalysisRepresentation : TileRepresentation {

        override val visiblePositions: List<Int> = listOf()

        override val types: Array<AnalysisTiles> = AnalysisTiles.values()

        /**
         * No analysis tile type can be dragged.
         */
        override fun isDraggableType(type: Int): Boolean = false
    }

    object DashboardRepresentation : TileRepresentation {

        // Checked by the adapter against item positions
        override val visiblePositions: List<Int> = listOf(0, 1, 2)

        override val types: Array<DashboardTiles> = DashboardTiles.values()

        /**
         * Only CtaHeader (0), JuneEnergy (1) and WeatherForecastHeader (4) are refused. Icon (5),
         * or any unknown value such as 99, returns true.
         */
        override fun isDraggableType(type: Int): Boolean {
            return type != DashboardTiles.CtaHeader.type
                    && type != DashboardTiles.WeatherForecastHeader.type
                    && type != DashboardTiles.JuneEnergy.type
        }
    }

    interface TileState {

        val type: Int

        /**
         * Each implementation here constructs a new view from the given context on every call.
         */
        fun createView(context: Context): View
    }

    enum class AnalysisTiles : TileState {
        /**
         * Builds the same hero-value tile as the dashboard's HeroValue, under analysis type 0.
         */
        Thermal {
            override fun createView(context: Context): View {
                return TileView(context).setContent(TileContent.HeroValueContent())
            }
        },
        /**
         * A bare TileView with no content set.
         */
        Icon {

            override fun createView(context: Context): View {
                return TileView(context)
            }
        },
        SavingsOverviewHeaderSwitcher {
            override fun createView(context: Context): View {
                return unnamed.HeaderSwitcherView(context)
            }
        };

        /**
         * Gives Thermal 0, Icon 1 and SavingsOverviewHeaderSwitcher 2.
         */
        override val type: Int = ordinal

    }

    enum class DashboardTiles : TileState {
        CtaHeader {

            // Uses the three-argument view constructor, with no attribute set and a zero default
            // style attribute.
            override fun createView(context: Context): View {
                return unnamed.DashboardTileView2(
                    context, null, 0
                )
            }
        },
        JuneEnergy {

            override fun createView(context: Context): View {
                return unnamed.JuneEnergyTileView(
                    context, null, 0
                )
            }
        },
        ViShare {
            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.ShareHeader(
                    context
                )
            }
        },
        /**
         * Builds the same ShareHeader as ViShare but keeps its own type, 3 instead of 2.
         */
        ViShareFuelCell {
            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.ShareHeader(
                    context
                )
            }
        },
        WeatherForecastHeader {

            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.WeatherForecastHeader(
                    context
                )
            }
        },
        /**
         * Like the analysis Icon, this is a TileView with no content; its type here is 5.
         */
        Icon {

            override fun createView(context: Context): View {
                return TileView(context)
            }
        },
        IconWithStatus {

            override fun createView(context: Context): View {
                return TileView(context).setContent(TileContent.IconWithStatusContent())
            }
        },
        Temperature {

            override fun createView(context: Context): View {
                return TileView(context).setContent(TileContent.TemperatureContent())
            }
        },
        RoomTemperature {

            // Uses the variant content, while TemperatureOrIcon below uses the base
            // TemperatureOrIconContent.
            override fun createView(context: Context): View {
                return TileView(context).setContent(TileContent.TemperatureOrIconContentVariant())
            }
        },
        TemperatureOrIcon {

            override fun createView(context: Context): View {
                return TileView(context).setContent(TileContent.TemperatureOrIconContent())
            }
        },
        Ventilation {

            override fun createView(context: Context): View {
                return TileView(context).setContent(TileContent.VentilationContent())
            }
        },
        MinimumOperatingSystemVersion {
            override fun createView(context: Context): View {
                return unnamed.MinimumOperatingSystemBanner(context)
            }
        },
        PurchaseAcknowledgement {
            override fun createView(context: Context): View {
                return unnamed.PurchaseAcknowledgementView(context)
            }
        },
        HemsTilesSwitch {
            override fun createView(context: Context): View {
                return unnamed.HemsTilesSwitchView(context)
            }
        },
        EnergyCockpit {
            override fun createView(context: Context): View {
                return unnamed.EnergyCockpitTileView(context)
            }
        },
        /**
         * The Vitocharge and household CTA tiles build the same view as ViShare, each under its own
         * type.
         */
        ViShareVitocharge {
            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.ShareHeader(
                    context
                )
            }
        },
        ViShareHousehold {
            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.ShareHeader(
                    context
                )
            }
        },
        /**
         * This is the last constant, type 17. New constants appended after it leave every existing
         * type unchanged.
         */
        HeroValue {
            override fun createView(context: Context): View {
                return TileView(context).setContent(TileContent.HeroValueContent())
            }
        };

        /**
         * Numbers the 18 constants 0 to 17 with no gaps, so types can be indexed directly by type.
         */
        override val type: Int = ordinal

    }
}
