/**
 * Classical fourth-order Runge-Kutta integrator; subclasses give the derivatives.
 */
public abstract class Rk4{
  int n;
  double []y;
  double x;
  double h;
  double []k1,k2,k3,k4,yt;

  public Rk4(int NOE,double []Y,double X, double H){
    n = NOE;
    // The caller's array is kept, not copied, so nextStep advances it in place.
    y = Y;
    x = X;
    h = H;
    k1 = new double[n];
    k2 = new double[n];
    k3 = new double[n];
    k4 = new double[n];
    yt = new double[n];
  }

  /**
   * Must fill dydx[0..n-1]; y may be the reused scratch array yt.
   */
  public abstract void derivs(double x, double [] y, double []dydx);

  /**
   * Advances y and x by one step of size h.
   */
  public void nextStep(){
    int i;
    derivs(x,y,k1);
    for(i=0;i<n;i++) yt[i] = y[i] + h/2*k1[i];
    derivs(x+h/2,yt,k2);
    for(i=0;i<n;i++) yt[i] = y[i] + h/2*k2[i];
    derivs(x+h/2,yt,k3);
    for(i=0;i<n;i++) yt[i] = y[i] + h*k3[i];
    derivs(x+h,yt,k4);
    for(i=0;i<n;i++) y[i] += h/6*(k1[i]+2*k2[i]+2*k3[i]+k4[i]);
    x += h;
  }
}
